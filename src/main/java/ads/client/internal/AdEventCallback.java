/*
 * Binder interface with one callback, onEvent, which may throw RemoteException.
 */
package ads.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {
    void onEvent() throws RemoteException;
}
