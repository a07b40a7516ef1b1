// Stand-in for the pitch library's pitch detection handler.
package d.a.a.e;

public interface f_2 {
    void a(g_2 pitchDetectionResult, d.a.a.b audioEvent);
}
