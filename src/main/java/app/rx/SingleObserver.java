package app.rx;

import app.functions.Function1;
import kotlin.Unit;

import disposable.Candidate;

/**
 * Adapts three functions to Single callbacks, each passed straight through.
 */
public final class SingleObserver<T> implements app.rx.SingleObserver<T> {

  public final Function1<T, Unit> onSuccess;
  public final Function1<Throwable, Unit> onError;
  public final Function1<Candidate, Unit> onSubscribe;

  public SingleObserver(Function1<? super T, Unit> onSuccess,
      Function1<? super Throwable, Unit> onError,
      Function1<? super Candidate, Unit> onSubscribe) {
    // The casts only drop the wildcards, since the arguments pass through unchanged.
    this.onSuccess = (Function1<T, Unit>) onSuccess;
    this.onError = (Function1<Throwable, Unit>) onError;
    this.onSubscribe = (Function1<Candidate, Unit>) onSubscribe;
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
