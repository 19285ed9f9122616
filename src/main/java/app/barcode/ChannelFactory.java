/*
 * Binder-style interface with one method, createChannel, which takes a ClientContext and zzad
 * options, returns a RemoteBarcodeScanner and may throw RemoteException.
 */
package app.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ClientContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public interface ChannelFactory extends IInterface {
    RemoteBarcodeScanner createChannel(ClientContext clientContext, zzad options) throws RemoteException;
}
