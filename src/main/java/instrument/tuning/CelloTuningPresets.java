/*
 * Supplies a four-string preset as a TuningProvider, with one enum constant per string. The
 * constants are C2, G2, D3 and A3, at 65.41, 98.00, 146.83 and 220.00, and each asset path lies
 * under "cello/". getNotes exposes all four, and findNote maps an exact constant name to its
 * constant.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class CelloTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() copies the constants into a new array per call, ordered lowest to highest
        // pitch.
        return CelloTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "C2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return CelloTuningPresetsNote.valueOf(name);
    }

    public enum CelloTuningPresetsNote implements TuningNote {
        C2(NoteName.C, 2, 65.41f, "cello/cello_c2.ogg"),
        G2(NoteName.G, 2, 98.00f, "cello/cello_g2.ogg"),
        D3(NoteName.D, 3, 146.83f, "cello/cello_d3.ogg"),
        A3(NoteName.A, 3, 220.00f, "cello/cello_a3.ogg"),
        ;

        /**
         * This field and assetPath are not final, so assigning either one alters that constant for
         * all code that shares it.
         */
        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        CelloTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The label is never taken from an argument, so it is always empty.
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
