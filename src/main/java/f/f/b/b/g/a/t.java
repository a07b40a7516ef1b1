/*
 * Gathers values from repeated calls into one entry once a header check has passed. a(u94) fills
 * the ten-byte buffer and sets b on a match; only then does the five-argument a count calls, and
 * it passes the gathered values to owner.X as one entry every 16 calls or whenever a(s) is called.
 * a() clears the found flag and the pending count.
 */
package f.f.b.b.g.a;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class t {
   public int c;
   public boolean b;
   public final byte[] a = new byte[10];
   public long d;
   public int e;
   public int f_4;
   public int g;

   @RequiresNonNull("#1.output")
   public final void a(s owner) {
      if (this.c > 0) {
         owner.X.a(this.d, this.e, this.f_4, this.g, owner.j);
         this.c = 0;
      }
   }

   @RequiresNonNull("#1.output")
   public final void a(s owner, long timeUs, int sampleFlags, int size, int offset) {
      if (!this.b) {
         return;
      }

      int previousCount = this.c;
      int count = this.c = previousCount + 1;
      if (previousCount == 0) {
         this.d = timeUs;
         this.e = sampleFlags;
         this.f_4 = 0;
      }

      this.f_4 += size;
      this.g = offset;
      // With 16 calls of size 100, a single entry goes out carrying the first call's time and
      // flags, f_4 = 1600 and the last offset.
      if (count >= 16) {
         this.a(owner);
      }
   }

   public final void a() {
      this.b = false;
      this.c = 0;
   }

   public final void a(u94 input) throws IOException {
      if (this.b) {
         return;
      }

      ((o94) input).b(this.a, 0, 10, false);
      input.i();
      int headerMarker = y84.g;
      // The header counts as found once bytes 4 to 7 match the expected pattern.
      if (this.a[4] == -8 && this.a[5] == 114 && this.a[6] == 111 && (this.a[7] & 0xfe) == 186) {
         this.b = true;
      }
   }
}
