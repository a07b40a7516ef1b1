package instrument.tuning;

import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

/**
 * The one string picked in manual mode, so that every reading is measured against it.
 */
public class CustomTuning implements TuningProvider {
    public TuningNote note;

    public CustomTuning(TuningNote note) {
        this.note = note;
    }

    public void update(TuningNote note) {
        this.note = note;
    }

    @Override
    public TuningNote[] getNotes() {
        return new TuningNote[]{note};
    }

    @Override
    public TuningNote findNote(String name) {
        return note;
    }
}
