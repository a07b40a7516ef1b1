package f.f.b.b.g.a;

/**
 * Passes audio sink callbacks on to its tz3 owner; errors are logged before being forwarded, and
 * a() forwards only when tz3.a(owner) is not null.
 */
public final class sz3 implements ty3 {
   public final tz3 a;

   @Override
   public final void a(Exception error) {
      ea2.a("MediaCodecAudioRenderer", "Audio sink error", error);
      tz3.b(this.a).b(error);
   }

   @Override
   public final void a() {
      if (tz3.a(this.a) != null) {
         tz3.a(this.a).a();
      }
   }

   public sz3(tz3 owner, rz3 accessMarker) {
      this.a = owner;
   }
}
