/*
 * Cancels whichever request a subscription started, chosen by caseIndex. It lets one class serve
 * both Call-based and LightRequest-based Rx sources.
 */
package app.rx;

import io.reactivex.functions.Cancellable;

import app.ble2.LightRequest;

import com.rensabex.masterconnect.core.Call;

public final class CancelAction implements Cancellable {

  // 0 and 1 wrap a Call, any other value wraps a LightRequest
  public final int caseIndex;
  public final Object copy;

  @Override
  public final void cancel() {
    // Cases 0 and 1 behave the same; the index only records which subscribe path created the
    // action.
    switch (caseIndex) {
      case 0: {
        Call<?> copy = (Call) this.copy;
        copy.cancel();
        return;
      }
      case 1: {
        Call<?> copy = (Call) this.copy;
        copy.cancel();
        return;
      }
      default: {
        // If caseIndex does not match the stored object's type, the cast throws ClassCastException
        // when cancel runs.
        LightRequest copy = (LightRequest) this.copy;
        copy.cancel();
        return;
      }
    }
  }

  /**
   * Callers must pair the index with the object type: 0 or 1 with a Call, any other value with a
   * LightRequest.
   */
  public CancelAction(Object copy, int caseIndex) {
    this.caseIndex = caseIndex;
    this.copy = copy;
  }
}
