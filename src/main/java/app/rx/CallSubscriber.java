/*
 * Turns a Call into an RxJava Completable or Single source. Each subscription enqueues a fresh
 * copy of the stored call, reports its result through a callback, and registers a CancelAction so
 * that disposing the subscription cancels that copy.
 */
package app.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.rensabex.masterconnect.core.Call;

public final class CallSubscriber implements CompletableOnSubscribe,
    SingleOnSubscribe {

  public final Call call;

  public CallSubscriber(Call call) {
    this.call = call;
  }

  @Override
  public final void subscribe(CompletableEmitter emitter) {
    // Works on a copy so the stored call itself is never enqueued and every subscription can start
    // its own request.
    Call copy = call.copy();
    copy.enqueue(new CompletionCallback(emitter));
    // Index 1 marks a Completable-side cancel. Disposing the subscription cancels only this
    // subscription's copy.
    emitter.setCancellable(new CancelAction(copy, 1));
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    Call copy = call.copy();
    copy.enqueue(new EmitterCallback(emitter));
    // Index 0 marks the Single-side cancel.
    emitter.setCancellable(new CancelAction(copy, 0));
  }
}
