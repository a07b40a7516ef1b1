/*
 * Supplies a six-string guitar preset as a TuningProvider. The strings are E2, A2, D3, G3, C4 and
 * F4, from 82.41 up to 349.23, and each has an asset path under "guitar/". getNotes gives back all
 * of them in that order, and findNote returns the constant whose name matches exactly.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitarAllFourthsTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() returns a fresh copy on each call, so callers may reorder it safely without
        // changing the enum's own order.
        return GuitarAllFourthsTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "E2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitarAllFourthsTuningPresetsNote.valueOf(name);
    }

    public enum GuitarAllFourthsTuningPresetsNote implements TuningNote {
        E2(NoteName.E, 2, 82.41f, "guitar/guitar_e2.ogg"),
        A2(NoteName.A, 2, 110.00f, "guitar/guitar_a2.ogg"),
        D3(NoteName.D, 3, 146.83f, "guitar/guitar_d3.ogg"),
        G3(NoteName.G, 3, 196.00f, "guitar/guitar_g3.ogg"),
        C4(NoteName.C, 4, 261.63f, "guitar/guitar_c4.ogg"),
        /**
         * F4 is the highest string at 349.23, and its file "guitar/guitar_f4.ogg" is used by no
         * other preset here.
         */
        F4(NoteName.F, 4, 349.23f, "guitar/guitar_f4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitarAllFourthsTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The label is always the empty string, because no constructor argument supplies it.
            this.label = "";
            this.frequency = frequency;
            this.assetPath = assetPath;
        }

        @Override
        public String getAssetPath() {
            return assetPath;
        }

        @Override
        public float getFrequency() {
            return frequency;
        }

        @Override
        public int getOctave() {
            return octave;
        }

        @Override
        public NoteName getNote() {
            return note;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }
}
