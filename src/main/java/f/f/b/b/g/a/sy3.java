/*
 * Exception whose message for codes 1, 2, 3, 4 reads "AudioTrack init failed 1 Config(2, 3, 4)";
 * it keeps the cause and stores details in l.
 */
package f.f.b.b.g.a;

public final class sy3 extends Exception {
   public final w l;

   public sy3(int failureCode, int configFirst, int configSecond, int configThird, w details, boolean flag, Exception cause) {
      super(new StringBuilder(80).append("AudioTrack init failed ").append(failureCode).append(" Config(").append(configFirst)
            .append(", ").append(configSecond).append(", ").append(configThird).append(")").append("").toString(), cause);
      this.l = details;
   }
}
