/*
 * Local Binder that registers itself under a descriptor, checks that each ordinary transaction
 * carries that descriptor, and hands the call to dispatch; asBinder returns the object itself.
 */
package app.barcode2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
	public BinderStub(String descriptor)
	{
		attachInterface(this,descriptor);
	}
	
	public boolean dispatch(int code, Parcel data, Parcel reply) {
		throw null;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		// Codes above 0x00FFFFFF lie outside the user call range, so Binder's own handling gets
		// them first.
		if (code > 0x00FFFFFF) { // internal calls
			if (super.onTransact(code, data, reply, flags)) return true;  
		} else {
			data.enforceInterface(getInterfaceDescriptor());
		}
		return dispatch(code,data,reply);
	}
	
	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
