/*
 * Bridges a Call callback to a SingleEmitter. A success value becomes the Single's item, and an
 * IOException becomes its error.
 */
package app.rx;

import io.reactivex.SingleEmitter;

import java.io.IOException;

import com.rensabex.masterconnect.core.Callback;

public final class EmitterCallback implements Callback<Object> {

  public final SingleEmitter<Object> emitter;

  public EmitterCallback(SingleEmitter<Object> emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onSuccess(Object value) {
    this.emitter.onSuccess(value);
  }

  @Override
  public final void onError(IOException error) {
    this.emitter.onError(error);

  }
}
