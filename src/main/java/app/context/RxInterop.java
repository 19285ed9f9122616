/*
 * Static adapters from Call to RxJava types, both built on CallExtKt.toSingle; the private
 * constructor keeps the class from being instantiated.
 */
package app.context;

import com.rensabex.masterconnect.core.Call;

import calls.CallExtKt;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Runs SDK calls as RxJava streams: each subscription enqueues the call, disposing cancels it.
 */
public final class RxInterop {
    private RxInterop() {
    }

    /** Completes when the call succeeds; its result is dropped. */
    public static Completable toCompletable(Call<?> call) {
        // ignoreElement keeps only completion or error, so a failing call still reaches onError.
        return CallExtKt.toSingle(call).ignoreElement();
    }

    /** Emits the call's result. */
    public static <T> Single<T> toFlow(Call<T> call) {
        return CallExtKt.toSingle(call);
    }
}
