// Stand-in for the ad service's error.
package f.f.b.b.a;

public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
