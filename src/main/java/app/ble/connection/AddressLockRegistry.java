package app.ble.connection;

import java.util.LinkedHashMap;
import java.util.concurrent.Semaphore;

public final class AddressLockRegistry {
	public static final AddressLockRegistry instance = new AddressLockRegistry();

	/**
	 * Single permit shared across all addresses; fair, so waiting threads get it in request order.
	 */
	public final Semaphore connectionLock = new Semaphore(1, true);

	/**
	 * Insertion-ordered and touched here only inside the synchronized getAddressSemaphore.
	 */
	public static final LinkedHashMap<String, Semaphore> semaphoresByAddress = new LinkedHashMap();

	// Returns the semaphore kept for the address; with forceNew a fresh one replaces it and the old one is released.
	public final synchronized Semaphore getAddressSemaphore(String address, boolean forceNew) {
		if (!forceNew) {
			if (semaphoresByAddress.containsKey(address)) {
				Semaphore existing = semaphoresByAddress.get(address);
				if (existing == null) {
					// A key mapped to null is rejected rather than replaced.
					throw new IllegalArgumentException("Required value was null.".toString());
				}
				return existing;
			}
		}

		Semaphore result = new Semaphore(1, true);
		Semaphore previous = semaphoresByAddress.put(address, result);
		if (previous != null) {
			// Frees one waiter on the replaced semaphore. Later callers only get the new one.
			previous.release();
		}
		return result;
	}
}
