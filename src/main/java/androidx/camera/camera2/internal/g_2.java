/*
 * Adapts a callback-style LightRequest to an RxJava Observable that emits one list per success and
 * never completes on its own, ending only on error or disposal. subscribe ignores kind and always
 * casts owner to LightRequest.
 */
package androidx.camera.camera2.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ble2.LightRequest;
import app.ble2.LightRequestCallback;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The name that the decompiled code gives a lambda class whose kind picks the body. Kind 20 turns
 * a LightRequest into an Observable source: the request is started on subscription, each result
 * list the callback gets is emitted, an error ends the stream, and disposing cancels the request.
 */
public final class g_2 implements ObservableOnSubscribe {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void subscribe(final ObservableEmitter emitter) {
        final LightRequest<Object> request = (LightRequest<Object>) owner;
        // Registered before start so that a disposal arriving during or after start still reaches
        // cancel.
        emitter.setCancellable(request::cancel);
        request.start(new LightRequestCallback<Object>() {
            @Override
            public void onSuccess(List<?> response) {
                // Copies the list, so later changes to the callback's list do not reach
                // subscribers.
                emitter.onNext(new ArrayList<>(response));
            }

            @Override
            public void onError(IOException e) {
                // tryOnError drops the error quietly when the stream is already disposed, rather
                // than routing it to RxJava's undeliverable-error hook.
                emitter.tryOnError(e);
            }
        });
    }
}
