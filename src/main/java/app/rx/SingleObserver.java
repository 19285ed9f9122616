package app.rx;

import app.functions.Function1;
import app.unsigned.EmptyResult;

import disposable.Candidate;

/**
 * Adapts three functions to Single callbacks, each passed straight through.
 */
public final class SingleObserver<T> implements app.rx.SingleObserver<T> {

  public final Function1<T, EmptyResult> onSuccess;
  public final Function1<Throwable, EmptyResult> onError;
  public final Function1<Candidate, EmptyResult> onSubscribe;

  public SingleObserver(Function1<? super T, EmptyResult> onSuccess,
      Function1<? super Throwable, EmptyResult> onError,
      Function1<? super Candidate, EmptyResult> onSubscribe) {
    // The casts only drop the wildcards, since the arguments pass through unchanged.
    this.onSuccess = (Function1<T, EmptyResult>) onSuccess;
    this.onError = (Function1<Throwable, EmptyResult>) onError;
    this.onSubscribe = (Function1<Candidate, EmptyResult>) onSubscribe;
  }

  @Override
  public final void onSubscribe(Candidate d) {
    onSubscribe.invoke(d);
  }

  @Override
  public final void onSuccess(T t) {
    onSuccess.invoke(t);
  }

  @Override
  public final void onError(Throwable e) {
    onError.invoke(e);
  }


}
