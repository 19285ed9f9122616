/*
 * Adapts three lambdas into an RxJava CompletableObserver. Each signal (subscribe, complete,
 * error) calls its matching function, and nothing more is done.
 */
package app.rx;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;

import io.reactivex.disposables.Disposable;

public final class CompletableObserver implements io.reactivex.CompletableObserver {

  public final Function0<Unit> onComplete;
  public final Function1<Throwable, Unit> onError;
  public final Function1<Disposable, Unit> onSubscribe;

  public CompletableObserver(
      Function0<Unit> onComplete,
      Function1<? super Throwable, Unit> onError,
      Function1<? super Disposable, Unit> onSubscribe) {
    this.onComplete = onComplete;
    // Unchecked casts narrow the wildcard types for storage. A function that accepts a supertype
    // still accepts these arguments.
    this.onError = (Function1<Throwable, Unit>) onError;
    this.onSubscribe = (Function1<Disposable, Unit>) onSubscribe;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // Passes the Disposable on so the caller can keep it and cancel the work later.
    onSubscribe.invoke(d);
  }

  @Override
  public final void onError(Throwable e) {
    onError.invoke(e);
  }

  @Override
  public final void onComplete() {
    onComplete.invoke();
  }

}
