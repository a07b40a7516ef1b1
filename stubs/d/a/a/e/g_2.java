// Stand-in for the pitch library's detection result; a() is the pitch in Hz, -1 when none.
package d.a.a.e;

public class g_2 {
    public final float pitch;

    public g_2(float pitch) {
        this.pitch = pitch;
    }

    public float a() {
        return pitch;
    }
}
