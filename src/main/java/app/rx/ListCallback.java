/*
 * Bridges a LightRequestCallback to an ObservableEmitter. Each successful list becomes one onNext,
 * and an IOException terminates the stream. This class never calls onComplete, so the stream ends
 * only through an error or disposal.
 */
package app.rx;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

import app.ble2.LightRequestCallback;

public final class ListCallback implements LightRequestCallback {

  public final ObservableEmitter<List<Object>> subscriber;

  public ListCallback(ObservableEmitter<List<Object>> subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public final void onSuccess(List items) {
    subscriber.onNext(items);
  }

  @Override
  public final void onError(IOException error) {
    subscriber.onError(error);
  }

}
