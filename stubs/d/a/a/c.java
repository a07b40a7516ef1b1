// Stand-in for the pitch library's audio processor.
package d.a.a;

public interface c {
    void a(b audioEvent);
}
