// Stand-in for the pitch library's audio event: one buffer of samples scaled to -1..1.
package d.a.a;

public class b {
    public final float[] buffer;
    public final float sampleRate;

    public b(float[] buffer, float sampleRate) {
        this.buffer = buffer;
        this.sampleRate = sampleRate;
    }
}
