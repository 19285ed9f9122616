/*
 * Adapts three lambdas into an RxJava SingleObserver. Subscribe, success and error each call their
 * matching function with nothing added.
 */
package app.rx;

import app.functions.Function1;
import kotlin.Unit;

import io.reactivex.disposables.Disposable;

public final class SingleObserver<T> implements io.reactivex.SingleObserver<T> {

  public final Function1<T, Unit> onSuccess;
  public final Function1<Throwable, Unit> onError;
  public final Function1<Disposable, Unit> onSubscribe;

  public SingleObserver(Function1<? super T, Unit> onSuccess,
      Function1<? super Throwable, Unit> onError,
      Function1<? super Disposable, Unit> onSubscribe) {
    // Unchecked casts narrow the wildcard function types so they can be stored and invoked with T,
    // Throwable and Disposable.
    this.onSuccess = (Function1<T, Unit>) onSuccess;
    this.onError = (Function1<Throwable, Unit>) onError;
    this.onSubscribe = (Function1<Disposable, Unit>) onSubscribe;
  }

  @Override
  public final void onSubscribe(Disposable d) {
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
