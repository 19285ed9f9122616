/*
 * Holds static one-line adapters that forward to the Kotlin stdlib, Dagger, RxJava and java.nio.
 * It also holds small factories for the app's BLE, schema and view types. No member keeps state.
 */
package com.google.android.gms.internal.mlkit_common;

import java.util.List;

import dagger.internal.Preconditions;
import io.reactivex.exceptions.Exceptions;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * The name that the decompiled code gives a bag of merged library helpers (Kotlin's listOf and
 * checkRadix, Dagger's Preconditions, RxJava's Exceptions, Guava's Ints and Throwables) and the module object that the DI root
 * is handed. Each member hands on to the library.
 */
public class s_2 {

    /** listOf. */
    @SafeVarargs
    public static <T> List<T> J(T... elements) {
        // With no arguments the result is an empty list.
        return CollectionsKt.listOf(elements);
    }

    /** listOf with one element. */
    public static <T> List<T> I(T element) {
        // Gives a read-only list of exactly one element.
        return CollectionsKt.listOf(element);
    }

    /** Preconditions.checkNotNull with a formatted message. */
    public static <T> T l(T reference, String errorMessageTemplate, Object errorMessageArg) {
        // Returns reference when it is non-null; otherwise throws NullPointerException with a
        // message built from the template and the argument.
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    /** RxJava's Exceptions.throwIfFatal. */
    public static void R(Throwable error) {
        // Rethrows only the throwables RxJava treats as fatal, such as VirtualMachineError,
        // LinkageError and ThreadDeath. Any other throwable returns normally, so the caller can
        // handle it.
        Exceptions.throwIfFatal(error);
    }

    /** Kotlin's checkRadix: throws unless radix is within 2..36. */
    public static int n(int radix) {
        // Returns radix unchanged when it is valid: e.g. 16 gives 16, while 37 throws
        // IllegalArgumentException.
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** A pair with a third value added: (a, b) and c give (a, b, c). */
    public static <A, B, C> Triple<A, B, C> a(Pair<? extends A, ? extends B> pair, C third) {
        return new Triple<>(pair.getFirst(), pair.getSecond(), third);
    }

    /** The rebuilder of a snapshot table. */
    public static com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder T(schema.TableInfo table) {
        return new com.rensabex.masterconnect.room.internal.migrations.helpers.TableRebuilder(table);
    }

    /** The first four bytes as a big-endian int. */
    public static int O(byte[] bytes) {
        // ByteBuffer reads big-endian by default, so {0,0,1,2} gives 258. Extra bytes are ignored,
        // and fewer than four throw BufferUnderflowException.
        return java.nio.ByteBuffer.wrap(bytes).getInt();
    }

    /** The innermost cause of a throwable. */
    public static Throwable E(Throwable throwable) {
        // A throwable with no cause is returned itself. The walk also stops at a throwable that is
        // its own cause.
        while (throwable.getCause() != null && throwable.getCause() != throwable) {
            throwable = throwable.getCause();
        }
        return throwable;
    }

    /** The light that sent an advertisement, addressed by its MAC address. */
    public static app.ble2.BleLight w(app.ble2.Advertisement advertisement) {
        return new app.ble2.BleLight(advertisement.getMacAddress());
    }

    /** The target kind that an advertised IA-ready version supports. */
    public static app.ble2.TargetKind z(app.ble2.Advertisement advertisement) {
        return lightmode.ModeResolver.resolveMode(advertisement.getIaReadyVersion());
    }

    /** The creator of a snapshot view (its recreateView drops the view and creates it anew). */
    public static app.view.ViewCreator U(app.database.schema.StatusRecord view) {
        return new app.view.ViewCreator(view);
    }

    /**
     * The 1-based code of a stored number of BarcodeOptions' type enum (0 for a number it lacks).
     * That enum's numbers are in no file, so this build refuses.
     */
    public static int d0(int number) {
        throw new IllegalStateException("The type enum of BarcodeOptions (number " + number + ") is not in this build");
    }
}
