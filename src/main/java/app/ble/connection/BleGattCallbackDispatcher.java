/*
 * Receives Android GATT callbacks and passes each one to the listener lists registered for that
 * event type. Every handler copies a list while holding that list's monitor, then calls the
 * listeners on the copy. Listeners can therefore add or remove entries without a
 * ConcurrentModificationException, and the lock is not held while their code runs. Event types
 * that have a pending list notify the persistent list first and then drain the pending one, so
 * pending entries fire only once. A connection state change that means a disconnect or a failure
 * becomes a BleGattError, which failAll sends to the onError of most lists.
 */
package app.ble.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.camera.core.impl.utils.executor.e_2;


import com.rensabex.masterconnect.obdazo.BleConnectionError;
import com.rensabex.masterconnect.obdazo.BleDisconnectedByPeer;
import com.rensabex.masterconnect.obdazo.BleDisconnectedError;
import com.rensabex.masterconnect.obdazo.BleGattError;

import java.util.ArrayList;
import java.util.List;

public final class BleGattCallbackDispatcher extends BluetoothGattCallback {

	/**
	 * Persistent PHY update listeners stay registered across events; entries in the pending list
	 * below are removed after the first onPhyUpdate they receive.
	 */
	public final ArrayList<PhyUpdateListener> phyUpdateListeners = new ArrayList();
	public final ArrayList<PhyUpdateListener> pendingPhyUpdateListeners = new ArrayList();

	public final ArrayList<PhyReadListener> phyReadListeners = new ArrayList();

	public final ArrayList<ConnectionStateListener> connectionStateListeners = new ArrayList();
	public final ArrayList<ConnectionStateListener> pendingConnectionStateListeners = new ArrayList();

	public final ArrayList<ServicesDiscoveredListener> servicesDiscoveredListeners = new ArrayList();
	public final ArrayList<ServicesDiscoveredListener> pendingServicesDiscoveredListeners = new ArrayList();

	/**
	 * Characteristic and descriptor lists have no pending counterpart, so their entries stay until
	 * they are removed explicitly.
	 */
	public final ArrayList<CharacteristicReadListener> characteristicReadListeners = new ArrayList();
	public final ArrayList<CharacteristicWriteListener> characteristicWriteListeners = new ArrayList();
	public final ArrayList<CharacteristicChangedListener> characteristicChangedListeners = new ArrayList();

	public final ArrayList<DescriptorReadListener> descriptorReadListeners = new ArrayList();
	public final ArrayList<DescriptorWriteListener> descriptorWriteListeners = new ArrayList();

	/**
	 * This list has no pending twin, yet onReliableWriteCompleted clears it, so each entry hears
	 * at most one completion.
	 */
	public final ArrayList<ReliableWriteListener> reliableWriteListeners = new ArrayList();

	public final ArrayList<RemoteRssiListener> remoteRssiListeners = new ArrayList();
	public final ArrayList<RemoteRssiListener> pendingRemoteRssiListeners = new ArrayList();

	public final ArrayList<MtuChangedListener> mtuListeners = new ArrayList();
	public final ArrayList<MtuChangedListener> pendingMtuListeners = new ArrayList();

	// Listener interfaces
	public interface ErrorListener {
		/**
		 * Called by failAll with the error built in onConnectionStateChange; listeners are not
		 * removed afterwards.
		 */
		void onError(BleGattError error);
	}
	public interface PhyUpdateListener extends ErrorListener {
		/**
		 * No values are forwarded: onPhyUpdate drops txPhy, rxPhy and status, so a listener only
		 * learns that an update happened.
		 */
		void onPhyUpdate2();
	}
	public interface PhyReadListener extends ErrorListener {
		void onPhyRead2();
	}
	public interface ConnectionStateListener extends ErrorListener {
		/**
		 * Receives the GATT status first and the new connection state second, in the order
		 * onConnectionStateChange passes them.
		 */
		void onConnectionStateChanged(int i, int i2);
	}
	public interface ServicesDiscoveredListener extends ErrorListener {
		void onServicesDiscovered2(int i);
	}
	public interface CharacteristicReadListener extends ErrorListener {
		void onRead(BluetoothGattCharacteristic c, int status);
	}
	public interface CharacteristicWriteListener extends ErrorListener {
		void onWrite(BluetoothGattCharacteristic c, int status);
	}
	public interface CharacteristicChangedListener extends ErrorListener {
		void onChanged(BluetoothGattCharacteristic c);
	}
	public interface DescriptorReadListener extends ErrorListener {
		/**
		 * onDescriptorRead forwards neither the descriptor nor the status.
		 */
		void onDescriptorRead2();
	}
	public interface DescriptorWriteListener extends ErrorListener {
		void onDescriptorWrite2(BluetoothGattDescriptor d, int status);
	}
	public interface ReliableWriteListener extends ErrorListener {
		void onReliableWriteCompleted2();
	}
	public interface RemoteRssiListener extends ErrorListener {
		/**
		 * onReadRemoteRssi discards both the rssi value and its status.
		 */
		void onRemoteRssiRead();
	}
	public interface MtuChangedListener extends ErrorListener {
		void onMtuChanged2(int i, int status);
	}

	public BleGattCallbackDispatcher() { }

	@Override
	public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
		ArrayList<PhyUpdateListener> copy;
		synchronized (this.phyUpdateListeners) {
			copy = new ArrayList<>(this.phyUpdateListeners);
		}

		for (PhyUpdateListener listener : copy) {
			listener.onPhyUpdate2();
		}
		// The pending snapshot is taken only after the persistent loop ends, so a pending listener
		// added by a persistent listener during this event is fired and cleared in the same call.
		ArrayList<PhyUpdateListener> fromPending;
		synchronized (this.pendingPhyUpdateListeners) {
			fromPending = new ArrayList<>(this.pendingPhyUpdateListeners);
			this.pendingPhyUpdateListeners.clear();
		}

		for (PhyUpdateListener listener : fromPending) {
			listener.onPhyUpdate2();
		}
	}

	@Override
	public final void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
		ArrayList<PhyReadListener> copy;
		synchronized (this.phyReadListeners) {
			copy = new ArrayList<>(this.phyReadListeners);
		}

		for (PhyReadListener listener : copy) {
			listener.onPhyRead2();
		}
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		ArrayList<ConnectionStateListener> fromGeneral;
		synchronized (this.connectionStateListeners) {
			fromGeneral = new ArrayList<>(this.connectionStateListeners);
		}

		for (ConnectionStateListener listener : fromGeneral) {
			listener.onConnectionStateChanged(status, newState);
		}

		// Pending connection listeners are cleared under the lock before they are called; one that
		// re-registers itself lands in the emptied list and waits for the next change.
		ArrayList<ConnectionStateListener> fromPending;
		synchronized (this.pendingConnectionStateListeners) {
			fromPending = new ArrayList<>(this.pendingConnectionStateListeners);
			this.pendingConnectionStateListeners.clear();
		}

		for (ConnectionStateListener listener : fromPending) {
			listener.onConnectionStateChanged(status, newState);
		}

		// newState uses the platform's BluetoothProfile connection codes 0 to 3; any other value
		// is logged as unknown.
		String str;
		switch (newState) {
			case 0: str = "disconnected"; break;
			case 1: str = "connecting"; break;
			case 2: str = "connected"; break;
			case 3: str = "disconnecting"; break;
			default: str = "unknown"; break;
		}
		e_2.logInfo(this, new StringBuilder("Connection state has changed to ").append(str).append(" with code ").append(status).append('.').toString());

		// For example, status 0 with newState 0 gives BleDisconnectedError, and status 19 with
		// newState 0, 1 or 3 gives BleDisconnectedByPeer. Status 8 with newState 0 gives
		// BleConnectionError. Status 19 with newState 2, or status 8 with newState 1, returns
		// without failing anyone.
		BleGattError error;
		if (status == 0 && newState == 0) {
			error = new BleDisconnectedError();
		} else if (newState != 2 && status == 19) {
			// status 19: connection terminated by the remote device
			error = new BleDisconnectedByPeer();
		} else {
			// Only a disconnect whose status is neither 0 nor 19 gets past this check to the
			// BleConnectionError below.
			if (newState != 0 || status == 0) {
				return;
			}
			error = new BleConnectionError("Disconnected.", 4);
		}
		// Runs after both connection-state lists have been told of the change; those two lists are
		// not among the ones failAll notifies.
		failAll(error);
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
		ArrayList<ServicesDiscoveredListener> copy;
		synchronized (this.servicesDiscoveredListeners) {
			copy = new ArrayList<>(this.servicesDiscoveredListeners);
		}

		for (ServicesDiscoveredListener listener : copy) {
			listener.onServicesDiscovered2(status);
		}

		ArrayList<ServicesDiscoveredListener> fromPending;
		synchronized (this.pendingServicesDiscoveredListeners) {
			fromPending = new ArrayList<>(this.pendingServicesDiscoveredListeners);
			this.pendingServicesDiscoveredListeners.clear();
		}

		for (ServicesDiscoveredListener listener : fromPending) {
			listener.onServicesDiscovered2(status);
		}
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
		// A null description is replaced with an empty string, so the log call always receives
		// text.
		String str = e_2.characteristicString(c);
		if (str == null) {
			str = "";
		}
		e_2.logTagged(this, "Characteristic changed!", str);

		ArrayList<CharacteristicChangedListener> list;
		synchronized (this.characteristicChangedListeners) {
			list = new ArrayList<>(this.characteristicChangedListeners);
		}

		for (CharacteristicChangedListener l : list) {
			l.onChanged(c);
		}
	}

	@Override
	public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
		String str = e_2.characteristicString(c);
		if (str == null) {
			str = "";
		}
		e_2.logTagged(this, "Characteristic read!", str);

		ArrayList<CharacteristicReadListener> list;
		synchronized (this.characteristicReadListeners) {
			list = new ArrayList<>(this.characteristicReadListeners);
		}

		for (CharacteristicReadListener l : list) {
			l.onRead(c, status);
		}
	}

	@Override
	public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
		String str = e_2.characteristicString(c);
		if (str == null) {
			str = "";
		}
		e_2.logTagged(this, "Characteristic write!", str);

		ArrayList<CharacteristicWriteListener> list;
		synchronized (this.characteristicWriteListeners) {
			list = new ArrayList<>(this.characteristicWriteListeners);
		}

		for (CharacteristicWriteListener l : list) {
			l.onWrite(c, status);
		}
	}

	@Override
	public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		ArrayList<DescriptorReadListener> list;
		synchronized (this.descriptorReadListeners) {
			list = new ArrayList<>(this.descriptorReadListeners);
		}

		for (DescriptorReadListener l : list) {
			l.onDescriptorRead2();
		}
	}

	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		ArrayList<DescriptorWriteListener> list;
		synchronized (this.descriptorWriteListeners) {
			list = new ArrayList<>(this.descriptorWriteListeners);
		}

		for (DescriptorWriteListener l : list) {
			l.onDescriptorWrite2(descriptor, status);
		}
	}

	@Override
	public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		// The list is cleared inside the same lock as the copy, so a listener added after this
		// point waits for the next completion.
		ArrayList<ReliableWriteListener> list;
		synchronized (this.reliableWriteListeners) {
			list = new ArrayList<>(this.reliableWriteListeners);
			this.reliableWriteListeners.clear();
		}

		for (ReliableWriteListener l : list) {
			l.onReliableWriteCompleted2();
		}
	}

	@Override
	public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		ArrayList<RemoteRssiListener> list;
		synchronized (this.remoteRssiListeners) {
			list = new ArrayList<>(this.remoteRssiListeners);
		}

		for (RemoteRssiListener l : list) {
			l.onRemoteRssiRead();
		}

		ArrayList<RemoteRssiListener> pending;
		synchronized (this.pendingRemoteRssiListeners) {
			pending = new ArrayList<>(this.pendingRemoteRssiListeners);
			this.pendingRemoteRssiListeners.clear();
		}

		for (RemoteRssiListener l : pending) {
			l.onRemoteRssiRead();
		}
	}

	@Override
	public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
		// The new mtu and status go to every persistent listener first, then to the drained
		// pending ones.
		ArrayList<MtuChangedListener> list;
		synchronized (this.mtuListeners) {
			list = new ArrayList<>(this.mtuListeners);
		}

		for (MtuChangedListener l : list) {
			l.onMtuChanged2(mtu, status);
		}

		ArrayList<MtuChangedListener> pending;
		synchronized (this.pendingMtuListeners) {
			pending = new ArrayList<>(this.pendingMtuListeners);
			this.pendingMtuListeners.clear();
		}

		for (MtuChangedListener l : pending) {
			l.onMtuChanged2(mtu, status);
		}
	}

	/**
	 * Snapshot taken under the list's own lock, then onError runs outside it. The list is
	 * not cleared, so notified listeners stay registered.
	 */
	public final <T extends ErrorListener> void notifyListenersWithError(List<? extends T> clients, BleGattError error) {
		ArrayList<T> snapshot;
		synchronized (clients) {
			snapshot = new ArrayList<>(clients);
		}

		for (T client : snapshot) {
			client.onError(error);
		}
	}

	/**
	 * Reaches thirteen lists. The connection-state lists and the pending RSSI and MTU lists are
	 * left out. Nothing is cleared, so pending PHY and services listeners stay queued after they
	 * receive their error.
	 */
	public final void failAll(BleGattError error) {
		notifyListenersWithError(this.phyUpdateListeners, error);
		notifyListenersWithError(this.pendingPhyUpdateListeners, error);
		notifyListenersWithError(this.phyReadListeners, error);
		notifyListenersWithError(this.servicesDiscoveredListeners, error);
		notifyListenersWithError(this.pendingServicesDiscoveredListeners, error);
		notifyListenersWithError(this.characteristicReadListeners, error);
		notifyListenersWithError(this.characteristicWriteListeners, error);
		notifyListenersWithError(this.characteristicChangedListeners, error);
		notifyListenersWithError(this.descriptorReadListeners, error);
		notifyListenersWithError(this.descriptorWriteListeners, error);
		notifyListenersWithError(this.reliableWriteListeners, error);
		notifyListenersWithError(this.remoteRssiListeners, error);
		notifyListenersWithError(this.mtuListeners, error);
	}

	/**
	 * Removes the first equal entry and returns true when one was found; the add methods do not
	 * check for duplicates, so a listener added twice needs two removals.
	 */
	public final boolean removeCharacteristicReadListener(CharacteristicReadListener callback) {
		synchronized (this.characteristicReadListeners) {
			return this.characteristicReadListeners.remove(callback);
		}
	}

	public final boolean removeCharacteristicWriteListener(CharacteristicWriteListener callback) {
		synchronized (this.characteristicWriteListeners) {
			return this.characteristicWriteListeners.remove(callback);
		}


	}
	public final boolean removeDescriptorWriteListener(DescriptorWriteListener callback) {
		synchronized (this.descriptorWriteListeners) {
			return this.descriptorWriteListeners.remove(callback);
		}
	}

	/**
	 * Adds to the persistent MTU list, not the pending one, so the listener hears every later MTU
	 * change.
	 */
	public final void addMtuChangedListener(MtuChangedListener callback) {
		synchronized (this.mtuListeners) {
			this.mtuListeners.add(callback);
		}
	}

	public final void addConnectionStateListener(ConnectionStateListener callback) {
		synchronized (this.connectionStateListeners) {
			this.connectionStateListeners.add(callback);
		}
	}

	public final void addCharacteristicReadListener(CharacteristicReadListener callback) {
		synchronized (this.characteristicReadListeners) {
			this.characteristicReadListeners.add(callback);
		}
	}

	public final void addCharacteristicWriteListener(CharacteristicWriteListener callback) {
		synchronized (this.characteristicWriteListeners) {
			this.characteristicWriteListeners.add(callback);
		}
	}

	public final void addCharacteristicChangedListener(CharacteristicChangedListener callback) {
		synchronized (this.characteristicChangedListeners) {
			this.characteristicChangedListeners.add(callback);
		}
	}

	public final boolean removeCharacteristicChangedListener(CharacteristicChangedListener callback) {
		synchronized (this.characteristicChangedListeners) {
			return this.characteristicChangedListeners.remove(callback);
		}
	}

	public final void addDescriptorWriteListener(DescriptorWriteListener callback) {
		synchronized (this.descriptorWriteListeners) {
			this.descriptorWriteListeners.add(callback);
		}
	}
}
