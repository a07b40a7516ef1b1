/*
 * Receives adapter statuses when initialization finishes and marks the owning manager as
 * initialized. It then builds an InitStatus from the list and hands it to every registered
 * InitListener.
 */
package ads.client.internal;

import android.os.RemoteException;

import ads.client.init.InitListener;
import ads.client.init.InitStatus;
import com.google.android.gms.internal.ads.AdapterStatusParcel;

import java.util.List;

public final class ListenersNotifier extends StatusCallbackStub {
  public final InitializationManager owner;

  public ListenersNotifier(InitializationManager owner, NotifierToken listenerSet) {
    this.owner = owner;
  }

  @Override
  public final void onStatusesReceived(List<AdapterStatusParcel> list) throws RemoteException {
    InitializationManager.setInitializing(this.owner, false);
    InitializationManager.setInitialized(this.owner, true);
    InitStatus status = InitializationManager.buildStatus(this.owner, list);

    // Listeners come from the manager's singleton instance, not from owner. The list is cleared
    // after the loop, so these listeners are not called again by a later completion unless
    // re-added.
    List listeners = InitializationManager.getListeners(InitializationManager.getInstance());
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((InitListener) listeners.get(i)).onComplete(status);
    }

    InitializationManager.getListeners(InitializationManager.getInstance()).clear();
  }
}
