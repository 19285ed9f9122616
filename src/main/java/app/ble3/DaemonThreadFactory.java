/*
 * Creates the threads for whatever uses this ThreadFactory. Each call to newThread wraps the
 * runnable in a new Thread marked as a daemon, so these threads never keep the JVM from exiting.
 * The kind field selects a switch branch, but every branch, including the default, builds the
 * thread the same way, with no name or priority change.
 */
package app.ble3;

import com.rensabex.masterconnect.cytato.Mock;
import com.rensabex.masterconnect.obdazo.GattPool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public final class DaemonThreadFactory implements ThreadFactory {
    /**
     * Chooses the branch in newThread; the five shared instances below use 0 to 4, and 4 or any
     * other value falls to default.
     */
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread;
        switch (kind) {
            case 0: {
                Mock mock = Mock.INSTANCE;
                thread = new Thread(r);
                // setDaemon has to be called before the thread starts, or Thread throws
                // IllegalThreadStateException; the thread is returned unstarted for the caller to
                // start.
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Mock mock = Mock.INSTANCE;
                thread = new Thread(r);
                thread.setDaemon(true);
                return thread;
            }
            case 2: {
                Mock mock = Mock.INSTANCE;
                thread = new Thread(r);
                thread.setDaemon(true);
                return thread;
            }
            case 3: {
                ThreadPoolExecutor threadPoolExecutor = GattPool.workerPool;
                Thread thread2 = new Thread(r);
                thread2.setDaemon(true);
                return thread2;
            }
            default: {
                ThreadPoolExecutor threadPoolExecutor2 = GattPool.workerPool;
                Thread thread3 = new Thread(r);
                thread3.setDaemon(true);
                return thread3;
            }
        }
    }

    public static final DaemonThreadFactory EXECUTOR_THREADS = new DaemonThreadFactory(0);
    public static final DaemonThreadFactory SCHEDULER_THREADS = new DaemonThreadFactory(1);
    public static final DaemonThreadFactory DELAYED_SCHEDULER_THREADS = new DaemonThreadFactory(2);
    public static final DaemonThreadFactory GATT_POOL_A = new DaemonThreadFactory(3);
    public static final DaemonThreadFactory GATT_POOL_B = new DaemonThreadFactory(4);
}
