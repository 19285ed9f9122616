/*
 * Adapts a Kotlin no-argument function to Task, so each call invokes the supplier once and returns
 * its value.
 */
package app.call;

import kotlin.jvm.functions.Function0;

public final class SupplierTask implements Task<Object> {
    public final Function0<Object> supplier;

    public SupplierTask(Function0<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return supplier.invoke();
    }
}
