package app.rx;

import app.functions.Function0;
import app.functions.Function1;
import app.unsigned.EmptyResult;

import disposable.Candidate;

/**
 * Adapts three functions to Completable callbacks. Each callback calls its function directly, with
 * no extra state.
 */
public final class CompletableObserver implements app.rx.CompletableObserver {

  public final Function0<EmptyResult> onComplete;
  public final Function1<Throwable, EmptyResult> onError;
  public final Function1<Candidate, EmptyResult> onSubscribe;

  public CompletableObserver(
      Function0<EmptyResult> onComplete,
      Function1<? super Throwable, EmptyResult> onError,
      Function1<? super Candidate, EmptyResult> onSubscribe) {
    this.onComplete = onComplete;
    // The casts only drop the wildcard, since the function receives the argument unchanged.
    this.onError = (Function1<Throwable, EmptyResult>) onError;
    this.onSubscribe = (Function1<Candidate, EmptyResult>) onSubscribe;
  }

  @Override
  public final void onSubscribe(Candidate d) {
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
