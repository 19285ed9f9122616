/*
 * Binder interface with one remote call: connect takes a ClientContext and zzso options, returns a
 * RemoteBarcodeHandle, and may throw RemoteException.
 */
package app.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzso;

import app.dynamic.ClientContext;

public interface RemoteBarcodeService extends IInterface {
    RemoteBarcodeHandle connect(ClientContext clientContext, zzso options) throws RemoteException;
}
