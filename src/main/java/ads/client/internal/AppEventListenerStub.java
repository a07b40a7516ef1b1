/*
 * Receiving side of an app-event Binder interface: an incoming transaction with code 1 is unpacked
 * into onAppEvent, and asInterface turns a binder into a receiver, local or proxied.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppEventListenerStub extends TransactionStub implements AppEventReceiver {
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    public static AppEventReceiver asInterface(IBinder iBinder) {
        // A binder from the same process yields the local receiver directly; otherwise calls go
        // through AppEventReceiverProxy, and a null binder throws NullPointerException here.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof AppEventReceiver) {
            return (AppEventReceiver) queryLocalInterface;
        }
        return new AppEventReceiverProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Reads the two strings in the order the sender wrote them; swapping the reads would swap
        // the arguments.
        onAppEvent(data.readString(), data.readString());
        reply.writeNoException();
        return true;
    }
}
