/*
 * Builds three things for one ModelOptions: its name, a task that looks up the library version,
 * and an ML Kit event logger. It exposes them as fields. The constructor schedules the version
 * task at once, so e may still be pending when callers first read it. record forwards finished
 * events to that logger through reflection.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import app.encode.ModelOptions;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The name that the decompiled code gives ML Kit vision-common's event logger (zzmj in
 * com.google.mlkit:vision-common 17.3.0): the members its callers read (the per-event time map i,
 * the library version task e, the library name g) and the library's own logger for the options,
 * which sends the built events on (record).
 */
public final class a_2 {
    /** Event type to the elapsedRealtime of its last logged event; the caller throttles with it. */
    public final Map i = new HashMap();
    /** The library's version, looked up on ML Kit's worker thread. */
    public final Task e;
    /** The library name of the options. */
    public final String g;
    /** vision-common's logger for the same options. */
    public final zzmj logger;

    public a_2(ModelOptions options) {
        this.g = options.getName();
        // The callable reads g, so g is assigned before this line. The task completes on ML Kit's
        // executor, not on the caller's thread.
        this.e = MLTaskExecutor.getInstance().scheduleCallable(() -> LibraryVersion.getInstance().getVersion(g));
        this.logger = zzms.zza(zzme.zzd(g).zza(options.isEnabled()).zzb(options.getVersion()).zzd());
    }

    /**
     * Hands a built event, its type and the library version to the logger's zzb, which adds the
     * SDK info and sends the event to the logger's transports. zzb is marked synthetic in the
     * library, so javac cannot link to it and it is called by reflection.
     */
    public final void record(zzmb event, zziv eventType, String version) {
        try {
            // The method is looked up by name and exact parameter types on every call. A changed
            // library signature surfaces as NoSuchMethodException, wrapped in
            // IllegalStateException.
            Method send = zzmj.class.getDeclaredMethod("zzb", zzmb.class, zziv.class, String.class);
            send.setAccessible(true);
            send.invoke(logger, event, eventType, version);
        } catch (InvocationTargetException e) {
            // An exception thrown inside zzb itself is unwrapped from the reflection wrapper and
            // rethrown as the cause of a RuntimeException.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
