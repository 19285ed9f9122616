/*
 * Abstract BaseStub subclass whose constructor passes null and 0 upward.
 */
package moduleinstall;

import internalbase.BaseStub;

public abstract class BaseServiceStub extends BaseStub {
    protected BaseServiceStub() {
        super(null, 0);
    }
}
