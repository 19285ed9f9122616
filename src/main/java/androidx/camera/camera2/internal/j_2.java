package androidx.camera.camera2.internal;

public final class j_2 implements Runnable {
    /**
     * Two shared instances; both do nothing when run.
     */
    public static final j_2 E1 = new j_2(0);
    public static final j_2 F1 = new j_2(1);

    // The kind is not used; every instance does nothing when run.
    public j_2(int kind) {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
