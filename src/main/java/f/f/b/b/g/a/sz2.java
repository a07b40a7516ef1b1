/*
 * Rebuilds a zzfnr from a Parcel for the Parcelable framework. The loop runs until the position
 * returned by f.f.b.b.d.o.r.a.b. Id 1 sets the int, id 2 sets the byte array, and any other id
 * goes to D, so a missing field stays 0 or null.
 */
package f.f.b.b.g.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfnr;

public final class sz2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = f.f.b.b.d.o.r.a.b(parcel);
      int number = 0;
      byte[] bytes = null;

      while (parcel.dataPosition() < end) {
         int header = f.f.b.b.d.o.r.a.a(parcel);
         switch (f.f.b.b.d.o.r.a.a(header)) {
         case 1:
            number = f.f.b.b.d.o.r.a.z(parcel, header);
            break;
         case 2:
            bytes = f.f.b.b.d.o.r.a.g(parcel, header);
            break;
         default:
            f.f.b.b.d.o.r.a.D(parcel, header);
         }
      }

      f.f.b.b.d.o.r.a.r(parcel, end);
      return new zzfnr(number, bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzfnr[size];
   }
}
