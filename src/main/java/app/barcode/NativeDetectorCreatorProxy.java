/*
 * Client-side Binder proxy that asks a remote creator, through the interface named in the
 * constructor, for a barcode detector. It sends a dynamite wrapper and detector options, and
 * returns the binder it gets back as a RemoteBarcodeScanner, or null if there is none.
 */
package app.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public final class NativeDetectorCreatorProxy extends p3.a_2 implements ChannelFactory {
    public NativeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 2);
    }

    @Override
    public final RemoteBarcodeScanner createChannel(n3.a_2 dynamiteWrapper, zzad options) throws RemoteException {
        Parcel data = m();
        ParcelHelper.writeInterface(data, dynamiteWrapper);
        // The 1 marks the options as present, as AIDL does before a non-null Parcelable argument.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = n(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        RemoteBarcodeScanner remoteBarcodeScanner = null;
        // A null binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder != null) {
            // queryLocalInterface returns the object itself when the binder lives in this process,
            // which avoids a second proxy; otherwise a new RemoteBarcodeScanner wraps the binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof RemoteBarcodeScanner) {
                remoteBarcodeScanner = (RemoteBarcodeScanner) queryLocalInterface;
            } else {
                remoteBarcodeScanner = new RemoteBarcodeScanner(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return remoteBarcodeScanner;
    }
}
