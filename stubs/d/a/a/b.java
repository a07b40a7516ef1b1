// Stand-in for the pitch library's audio event: one buffer of samples scaled to -1..1.
package d.a.a;

public class b {
    public final float[] buffer;

    public b(float[] buffer) {
        this.buffer = buffer;
    }
}
