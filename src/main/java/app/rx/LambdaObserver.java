package app.rx;

import app.functions.Function0;
import app.functions.Function1;
import app.unsigned.EmptyResult;

import disposable.Candidate;

import reactive.Observer;

/**
 * Adapts four functions to Observer callbacks. The constructor takes them in the order onNext,
 * onError, onSubscribe, onComplete.
 */
public final class LambdaObserver<T>  implements Observer<T> {

  public final Function1<T, EmptyResult> onNext;
  public final Function1<Throwable, EmptyResult> onError;
  public final Function1<Candidate, EmptyResult> onSubscribe;
  public final Function0<EmptyResult> onComplete;

  public LambdaObserver(
      Function1<? super T, EmptyResult> onNext,
      Function1<? super Throwable, EmptyResult> onError,
      Function1<? super Candidate, EmptyResult> onSubscribe,
      Function0<EmptyResult> onComplete) {
    // The casts only drop the wildcards; every callback passes its argument straight through.
    this.onNext = (Function1<T, EmptyResult>) onNext;
    this.onError = (Function1<Throwable, EmptyResult>) onError;
    this.onSubscribe = (Function1<Candidate, EmptyResult>) onSubscribe;
    this.onComplete = onComplete;
  }

  @Override
  public final void onSubscribe(Candidate d) {
    onSubscribe.invoke(d);
  }

  @Override
  public final void onNext(T t) {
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
