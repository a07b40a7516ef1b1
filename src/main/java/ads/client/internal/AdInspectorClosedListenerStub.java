/*
 * Receiving side of a binder interface: incoming transactions are unpacked and routed to the
 * subclass's onAdInspectorClosed, with the interface descriptor passed to RemoteStub at
 * construction.
 */
package ads.client.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.InspectorCloseInfo;

public abstract class AdInspectorClosedListenerStub extends RemoteStub implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled: it reads an InspectorCloseInfo and writes an empty success
        // reply. Any other code returns false and is left unhandled here.
        switch (code) {
            case 1:
                onAdInspectorClosed(ParcelCodec.readTyped(data, InspectorCloseInfo.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
