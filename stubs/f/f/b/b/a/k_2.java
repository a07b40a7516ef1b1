// Stand-in for the ad service's load error.
package f.f.b.b.a;

public class k_2 extends a {
    public k_2(String message) {
        super(message);
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
