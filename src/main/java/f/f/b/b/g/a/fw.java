/*
 * Client-side proxy that writes each call into a Parcel and sends it over the IBinder given to the
 * constructor, under the descriptor passed to sd. Each method has its own transaction code: 1
 * sends a zzbfd, 5 sends a zzbfd followed by an int, and 3 reads back a boolean.
 */
package f.f.b.b.g.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfd;

public final class fw extends sd implements hw {
    public fw(IBinder delegate) {
        super(delegate, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final String c() throws RemoteException {
        throw null;
    }

    @Override
    public final String d() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean h() throws RemoteException {
        Parcel parcel = this.a(3, this.B());
        boolean result = ud.b(parcel);
        // The reply parcel is recycled only after the boolean has been read from it.
        parcel.recycle();
        return result;
    }

    @Override
    public final void a(zzbfd payload) throws RemoteException {
        Parcel parcel = this.B();
        ud.a(parcel, payload);
        this.b(1, parcel);
    }

    @Override
    public final void a(zzbfd payload, int value) throws RemoteException {
        Parcel parcel = this.B();
        ud.a(parcel, payload);
        parcel.writeInt(value);
        this.b(5, parcel);
    }
}
