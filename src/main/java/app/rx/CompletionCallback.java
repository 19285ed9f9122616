/*
 * Completes a CompletableEmitter from a Call callback. The success value is discarded, and an
 * IOException ends the Completable with that error.
 */
package app.rx;

import io.reactivex.CompletableEmitter;

import java.io.IOException;

import com.rensabex.masterconnect.core.Callback;

public final class CompletionCallback implements Callback {

  public final CompletableEmitter observer;

  public CompletionCallback(CompletableEmitter observer) {
    this.observer = observer;
  }

  @Override
  public final void onSuccess(Object value) {
    this.observer.onComplete();
  }

  @Override
  public final void onError(IOException error) {
    this.observer.onError(error);
  }
}
