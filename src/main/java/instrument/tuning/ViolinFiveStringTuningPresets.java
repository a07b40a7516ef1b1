/*
 * Holds the strings of a five-string violin, C3, G3, D4, A4 and E5, as enum constants with note,
 * octave, frequency in Hz and sound asset. getNotes returns them low to high (getIndex 36, 43, 50,
 * 57, 64) for PitchDifferences.fromFrequency to pick the nearest in cents, and findNote maps an
 * exact constant name back to its constant.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class ViolinFiveStringTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // On equal absolute cents the earlier entry wins, because fromFrequency replaces its pick
        // only when the distance is strictly smaller.
        return ViolinFiveStringTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "C3". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return ViolinFiveStringTuningPresetsNote.valueOf(name);
    }

    public enum ViolinFiveStringTuningPresetsNote implements TuningNote {
        C3(NoteName.C, 3, 130.81f, "violin/violin_c3.ogg"),
        G3(NoteName.G, 3, 196.00f, "violin/violin_g3.ogg"),
        D4(NoteName.D, 4, 293.66f, "violin/violin_d4.ogg"),
        A4(NoteName.A, 4, 440.00f, "violin/violin_a4.ogg"),
        /**
         * A heard 500 Hz is about 221 cents above A4 and 479 cents below E5, so A4 is picked.
         */
        E5(NoteName.E, 5, 659.26f, "violin/violin_e5.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        ViolinFiveStringTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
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
