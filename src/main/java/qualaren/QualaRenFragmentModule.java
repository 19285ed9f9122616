/*
 * Declares an empty module class. QualaRenArgsFactory holds an instance and passes it to
 * Objects.requireNonNull before building arguments.
 */
package qualaren;

public final class QualaRenFragmentModule {
}
