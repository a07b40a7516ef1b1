/*
 * Calling side of a binder interface that forwards onAdMetadataChanged across the wrapped binder
 * as transaction code 1, with no arguments beyond the obtained request.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends RemoteProxy implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        transact(1, obtainRequest());
    }
}
