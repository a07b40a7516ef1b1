package music.tuner.app.core.model;

import music.tuner.app.core.instrument.TuningProvider;

/**
 * One tuning of the list (icon, title, notes and its position), or one guide page (icon and title
 * resource).
 */
public class GuidePage {
    public int iconRes;
    public int titleRes;
    public String title;
    public TuningProvider tuning;
    public int index;
}
