// Stand-in for the ad service's ad request and its builder.
package f.f.b.b.a;

public class f_2 {

    public static class a {
        public f_2 a() {
            return new f_2();
        }
    }
}
