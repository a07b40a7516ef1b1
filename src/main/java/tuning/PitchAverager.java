/*
 * Finds the most frequent note in one pass with a running count map, then averages the cents of
 * only that note's readings in a second pass.
 */
package tuning;

import com.pellalor.h07y.hhiu.tuner.PitchDifference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import music.tuner.app.core.instrument.TuningNote;

/**
 * Merges readings into one: the note heard most often, with the mean cents of its readings.
 */
public class PitchAverager {

    public static PitchDifference average(List<PitchDifference> differences) {
        Map<TuningNote, Integer> counts = new HashMap<>();
        TuningNote most = null;
        for (PitchDifference difference : differences) {
            int count = counts.merge(difference.note, 1, Integer::sum);
            // A tie goes to the note that reached the shared count first: with readings A, B, B,
            // A, the note B wins.
            if (most == null || count > counts.get(most)) {
                most = difference.note;
            }
        }
        double sum = 0;
        for (PitchDifference difference : differences) {
            if (difference.note == most) sum += difference.cents;
        }
        // An empty list leaves most null, so counts.get returns null and unboxing it throws
        // NullPointerException.
        return new PitchDifference(most, sum / counts.get(most));
    }
}
