package q2;

/**
 * Marks a class that holds Room type converters.
 */
public interface Converter {
}
