package tuning;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.pellalor.h07y.hhiu.tuner.PitchDifference;

import music.tuner.app.core.instrument.TuningNote;

/**
 * Finds the string of the active tuning nearest to a frequency, and how far off it is.
 */
public class PitchDifferences {

    public static double cents(float hz, TuningNote note) {
        return 1200 * Math.log(hz / note.getFrequency()) / Math.log(2);
    }

    public static PitchDifference fromFrequency(float hz) {
        TuningNote nearest = null;
        double nearestCents = 0;
        for (TuningNote note : TunerFragment.getActiveTuning().getNotes()) {
            double cents = cents(hz, note);
            if (nearest == null || Math.abs(cents) < Math.abs(nearestCents)) {
                nearest = note;
                nearestCents = cents;
            }
        }
        return new PitchDifference(nearest, nearestCents);
    }
}
