package app.call;

import app.functions.Producer;

/**
 * Adapts a producer to a task; each call invokes the producer again.
 */
public final class SupplierTask implements Task<Object> {
    public final Producer<Object> supplier;

    public SupplierTask(Producer<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return supplier.produce();
    }
}
