// Stand-in for the ad service's reward item.
package f.f.b.b.a.e0;

public class a {
    public final int amount = 1;
}
