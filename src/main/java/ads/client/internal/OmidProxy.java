/*
 * Forwards each interface method as a numbered transaction. The parcel from B() is filled in a
 * fixed field order and passed with a code either to a(...), whose returned parcel is read and
 * then recycled, or to b(...) when the method returns nothing. The receiving side reads a Parcel
 * in the order it was written, so the write sequence is part of the interface.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.internal.sd;
import ads.client.internal.ud;
import ads.client.internal.vv2;

public final class OmidProxy extends sd implements vv2 {
    public OmidProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final f.f.b.b.e.a a(String name, f.f.b.b.e.a wrapper, String unusedText, String unusedType, String owner,
            String partner, String label, String source, String extra) throws RemoteException {
        // Two of the nine arguments are replaced by literals and the other seven are written in
        // parameter order. The reply holds one strong binder, converted through f.f.b.b.e.a.a_2.a,
        // and is then recycled, so it cannot be read again.
        Parcel parcel = B();
        parcel.writeString(name);
        ud.a(parcel, wrapper);
        // Fixed values are sent in place of the third and fourth arguments.
        parcel.writeString("");
        parcel.writeString("javascript");
        parcel.writeString(owner);
        parcel.writeString(partner);
        parcel.writeString(label);
        parcel.writeString(source);
        parcel.writeString(extra);
        Parcel reply = a(10, parcel);
        f.f.b.b.e.a result = f.f.b.b.e.a.a_2.a(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final f.f.b.b.e.a b(String name, f.f.b.b.e.a wrapper, String unusedText, String unusedType, String owner,
            String partner, String label, String source, String extra) throws RemoteException {
        Parcel parcel = B();
        parcel.writeString(name);
        ud.a(parcel, wrapper);
        // Fixed values are sent in place of the third, fourth and sixth arguments.
        parcel.writeString("");
        parcel.writeString("javascript");
        parcel.writeString(owner);
        // Only this field and the transaction code set b(...) apart from a(...).
        parcel.writeString("Google");
        parcel.writeString(label);
        parcel.writeString(source);
        parcel.writeString(extra);
        Parcel reply = a(11, parcel);
        f.f.b.b.e.a result = f.f.b.b.e.a.a_2.a(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean d(f.f.b.b.e.a wrapper) throws RemoteException {
        Parcel parcel = B();
        ud.a(parcel, wrapper);
        Parcel reply = a(2, parcel);
        boolean result = ud.b(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String e() throws RemoteException {
        // No arguments are written; the reply carries one string, which readString returns as null
        // if the other side wrote none.
        Parcel reply = a(6, B());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void g(f.f.b.b.e.a wrapper) throws RemoteException {
        Parcel parcel = B();
        ud.a(parcel, wrapper);
        // The void methods write only wrappers, writing two in argument order for the view calls,
        // and they read no reply.
        b(4, parcel);
    }

    @Override
    public final void a(f.f.b.b.e.a wrapper, f.f.b.b.e.a viewWrapper) throws RemoteException {
        Parcel parcel = B();
        ud.a(parcel, wrapper);
        ud.a(parcel, viewWrapper);
        b(8, parcel);
    }

    @Override
    public final void b(f.f.b.b.e.a wrapper, f.f.b.b.e.a viewWrapper) throws RemoteException {
        Parcel parcel = B();
        ud.a(parcel, wrapper);
        ud.a(parcel, viewWrapper);
        b(5, parcel);
    }

    @Override
    public final void a(f.f.b.b.e.a wrapper) throws RemoteException {
        Parcel parcel = B();
        ud.a(parcel, wrapper);
        b(7, parcel);
    }
}
