/*
 * Cancellable that unregisters a StringListener from the scan listener registry. Once the Rx
 * subscription ends, scan results stop reaching its emitter.
 */
package app.rx;

import io.reactivex.functions.Cancellable;

import app.scan.ScanListenerRegistry;

public final class CancelListenerAction implements Cancellable {

  public final ScanListenerRegistry registry;
  public final StringListener listener;

  public CancelListenerAction(ScanListenerRegistry registry, StringListener listener) {
      this.registry = registry;
      this.listener = listener;
  }

  @Override
  public final void cancel() {
      ScanListenerRegistry registry = this.registry;
      StringListener listener = this.listener;
      // Removes the same listener instance that was registered, so the registry must match it by
      // identity or equality.
      registry.removeListener(listener);
  }
}
