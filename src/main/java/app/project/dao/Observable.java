/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.project.dao;

public interface Observable {
}
