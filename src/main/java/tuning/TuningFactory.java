package tuning;

import instrument.tuning.Base4TuningPresets;
import instrument.tuning.Base5TuningPresets;
import instrument.tuning.BassTuningPresets;
import instrument.tuning.CelloTuningPresets;
import instrument.tuning.GuitarTuningPresets;
import instrument.tuning.GuitarTuningPresetsB;
import instrument.tuning.GuitarTuningPresetsC;
import instrument.tuning.GuitarTuningPresetsD;
import instrument.tuning.GuitarTuningPresetsE;
import instrument.tuning.GuitarTuningPresetsF;
import instrument.tuning.GuitarTuningPresetsG;
import instrument.tuning.GuitarTuningPresetsH;
import instrument.tuning.GuitarTuningPresetsI;
import instrument.tuning.GuitarTuningPresetsJ;
import instrument.tuning.TuningPresetOne;
import instrument.tuning.TuningPresetThree;
import instrument.tuning.TuningPresetTwo;
import instrument.tuning.UkuleleTuningPresets;
import instrument.tuning.ViolaTuningPresets;
import instrument.tuning.ViolinPresetA;
import instrument.tuning.ViolinPresetB;
import instrument.tuning.ViolinTuningPresets;
import music.tuner.app.core.instrument.TuningProvider;

/**
 * The tunings by id, one more than their position in the tuner's list.
 */
public class TuningFactory {

    public static final TuningProvider[] TUNINGS = {
            new GuitarTuningPresets(), new TuningPresetThree(), new Base4TuningPresets(), new Base5TuningPresets(),
            new ViolinTuningPresets(), new GuitarTuningPresetsH(), new GuitarTuningPresetsI(), new GuitarTuningPresetsJ(),
            new TuningPresetOne(), new TuningPresetTwo(), new UkuleleTuningPresets(), new BassTuningPresets(),
            new ViolinPresetA(), new ViolinPresetB(), new CelloTuningPresets(), new ViolaTuningPresets(),
            new GuitarTuningPresetsB(), new GuitarTuningPresetsC(), new GuitarTuningPresetsD(), new GuitarTuningPresetsE(),
            new GuitarTuningPresetsF(), new GuitarTuningPresetsG()
    };

    public static TuningProvider create(int id) {
        return TUNINGS[id - 1];
    }
}
