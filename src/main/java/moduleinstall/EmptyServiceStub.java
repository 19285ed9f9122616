/*
 * Concrete BaseServiceStub with no members of its own.
 */
package moduleinstall;

public final class EmptyServiceStub extends BaseServiceStub {
}
