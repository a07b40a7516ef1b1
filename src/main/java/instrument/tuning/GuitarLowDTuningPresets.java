/*
 * Supplies a six-string guitar preset as a TuningProvider. The strings are D2, G2, C3, F3, A3 and
 * D4, from 73.42 to 293.66, and each has an octave and an asset path under "guitar/". getNotes
 * returns them in that order, and findNote picks one by its exact constant name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitarLowDTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() copies all six constants into a new array per call, so a caller's changes never
        // affect the preset.
        return GuitarLowDTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "D2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitarLowDTuningPresetsNote.valueOf(name);
    }

    public enum GuitarLowDTuningPresetsNote implements TuningNote {
        /**
         * D2 and D4 share NoteName.D and differ only by octave, so one string is identified by the
         * note and octave together.
         */
        D2(NoteName.D, 2, 73.42f, "guitar/guitar_d2.ogg"),
        G2(NoteName.G, 2, 98.00f, "guitar/guitar_g2.ogg"),
        C3(NoteName.C, 3, 130.81f, "guitar/guitar_c3.ogg"),
        F3(NoteName.F, 3, 174.61f, "guitar/guitar_f3.ogg"),
        A3(NoteName.A, 3, 220.00f, "guitar/guitar_a3.ogg"),
        D4(NoteName.D, 4, 293.66f, "guitar/guitar_d4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitarLowDTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The label is never taken from an argument, so it stays empty for every constant.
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
