/*
 * Keeps one shared instance of each tuning provider in a static array built when the class loads.
 * create returns those same instances rather than new ones, so every caller sees the same provider
 * objects.
 */
package tuning;

import instrument.tuning.Base4TuningPresets;
import instrument.tuning.Base5TuningPresets;
import instrument.tuning.BassTuningPresets;
import instrument.tuning.CelloTuningPresets;
import instrument.tuning.GuitarTuningPresets;
import instrument.tuning.GuitarDoubleDropDTuningPresets;
import instrument.tuning.GuitarOpenETuningPresets;
import instrument.tuning.GuitarOpenATuningPresets;
import instrument.tuning.GuitarOpenDTuningPresets;
import instrument.tuning.GuitarOpenGTuningPresets;
import instrument.tuning.GuitarAllFourthsTuningPresets;
import instrument.tuning.GuitarDropDTuningPresets;
import instrument.tuning.GuitarDropCSharpTuningPresets;
import instrument.tuning.GuitarLowDTuningPresets;
import instrument.tuning.UkuleleBaritoneTuningPresets;
import instrument.tuning.UkuleleTuningPresets;
import instrument.tuning.UkuleleLowGTuningPresets;
import instrument.tuning.GuitaleleTuningPresets;
import instrument.tuning.ViolaTuningPresets;
import instrument.tuning.ViolinCarnaticTuningPresets;
import instrument.tuning.ViolinFiveStringTuningPresets;
import instrument.tuning.ViolinTuningPresets;
import music.tuner.app.core.instrument.TuningProvider;

/**
 * The tunings by id, one more than their position in the tuner's list.
 */
public class TuningFactory {

    /**
     * The order of this array fixes each tuning's id: GuitarTuningPresets is id 1,
     * UkuleleTuningPresets id 2, UkuleleBaritoneTuningPresets id 9, GuitarOpenETuningPresets id 18
     * and GuitarAllFourthsTuningPresets id 22. Inserting or reordering entries shifts every later
     * id, so new tunings go at the end to keep existing ids.
     */
    public static final TuningProvider[] TUNINGS = {
            new GuitarTuningPresets(), new UkuleleTuningPresets(), new Base4TuningPresets(), new Base5TuningPresets(),
            new ViolinTuningPresets(), new GuitarDropDTuningPresets(), new GuitarDropCSharpTuningPresets(), new GuitarLowDTuningPresets(),
            new UkuleleBaritoneTuningPresets(), new UkuleleLowGTuningPresets(), new GuitaleleTuningPresets(), new BassTuningPresets(),
            new ViolinCarnaticTuningPresets(), new ViolinFiveStringTuningPresets(), new CelloTuningPresets(), new ViolaTuningPresets(),
            new GuitarDoubleDropDTuningPresets(), new GuitarOpenETuningPresets(), new GuitarOpenATuningPresets(), new GuitarOpenDTuningPresets(),
            new GuitarOpenGTuningPresets(), new GuitarAllFourthsTuningPresets()
    };

    public static TuningProvider create(int id) {
        // Valid ids run from 1 to 22. For example, create(18) returns TUNINGS[17], the
        // GuitarOpenETuningPresets instance. An id of 0 gives index -1 and 23 gives index 22, and
        // both throw ArrayIndexOutOfBoundsException.
        return TUNINGS[id - 1];
    }
}
