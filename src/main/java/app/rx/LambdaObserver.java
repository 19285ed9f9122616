/*
 * Adapts four lambdas into an RxJava Observer. Every signal calls its matching function directly,
 * so ordering and thread rules come from the source: onSubscribe first, then any number of onNext
 * calls, then at most one of onError or onComplete.
 */
package app.rx;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public final class LambdaObserver<T>  implements Observer<T> {

  public final Function1<T, Unit> onNext;
  public final Function1<Throwable, Unit> onError;
  public final Function1<Disposable, Unit> onSubscribe;
  public final Function0<Unit> onComplete;

  public LambdaObserver(
      Function1<? super T, Unit> onNext,
      Function1<? super Throwable, Unit> onError,
      Function1<? super Disposable, Unit> onSubscribe,
      Function0<Unit> onComplete) {
    // Unchecked casts narrow the wildcards for storage. A function that accepts a supertype of T
    // or Throwable accepts these values too.
    this.onNext = (Function1<T, Unit>) onNext;
    this.onError = (Function1<Throwable, Unit>) onError;
    this.onSubscribe = (Function1<Disposable, Unit>) onSubscribe;
    this.onComplete = onComplete;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    onSubscribe.invoke(d);
  }

  @Override
  public final void onNext(T t) {
    // Each emitted item goes straight to the lambda, with no buffering or filtering.
    onNext.invoke(t);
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
