package music.tuner.app.core.model;

/**
 * One picture of the pro sheet's pager.
 */
public class PromoPage {
    public final int imageRes;

    public PromoPage(int imageRes) {
        this.imageRes = imageRes;
    }
}
