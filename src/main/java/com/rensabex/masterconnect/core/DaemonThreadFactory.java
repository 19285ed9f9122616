/*
 * Supplies threads for executors: each call wraps the runnable in a new Thread marked as a daemon,
 * so these threads do not keep the JVM running. The four shared instances differ only in index,
 * and every switch branch builds the same kind of thread.
 */
package com.rensabex.masterconnect.core;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public static final DaemonThreadFactory DEFAULT = new DaemonThreadFactory(0);
    public static final DaemonThreadFactory RECORD = new DaemonThreadFactory(1);
    public static final DaemonThreadFactory CACHED = new DaemonThreadFactory(2);
    public static final DaemonThreadFactory CACHED_SECONDARY = new DaemonThreadFactory(3);
    public final int index;

    public DaemonThreadFactory(int i) {
        this.index = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Any index other than 0, 1 or 2 falls to default, including CACHED_SECONDARY's 3.
        switch (this.index) {
            case 0:
                Thread thread = new Thread(r);
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(r);
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(r);
                thread3.setDaemon(true);
                return thread3;
            default:
                Thread thread4 = new Thread(r);
                thread4.setDaemon(true);
                return thread4;
        }
    }
}
