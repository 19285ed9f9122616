/*
 * Forwards each scan result string to an ObservableEmitter as one onNext. It never completes or
 * fails the stream itself.
 */
package app.rx;

import io.reactivex.ObservableEmitter;

import app.scan.ScanResultListener;

public final class StringListener implements ScanResultListener {

  public final ObservableEmitter<String> emitter;

  public StringListener(ObservableEmitter<String> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onResult(String data) {
    emitter.onNext(data);
  }

}
