/*
 * Supplies a six-string guitar preset as a TuningProvider. The strings are E2, A2, E3, A3, Cs4 and
 * E4, from 82.41 to 329.63, and each asset path lies under "guitar/". getNotes exposes every
 * constant in declaration order, and findNote resolves one from its exact name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitarOpenATuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // Each call returns a new array, so callers may sort or alter it without changing this
        // enum.
        return GuitarOpenATuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "E2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitarOpenATuningPresetsNote.valueOf(name);
    }

    public enum GuitarOpenATuningPresetsNote implements TuningNote {
        /**
         * Three constants use NoteName.E, in octaves 2, 3 and 4, so the note alone does not
         * identify a string.
         */
        E2(NoteName.E, 2, 82.41f, "guitar/guitar_e2.ogg"),
        A2(NoteName.A, 2, 110.00f, "guitar/guitar_a2.ogg"),
        E3(NoteName.E, 3, 164.81f, "guitar/guitar_e3.ogg"),
        A3(NoteName.A, 3, 220.00f, "guitar/guitar_a3.ogg"),
        Cs4(NoteName.Cs, 4, 277.18f, "guitar/guitar_cs4.ogg"),
        E4(NoteName.E, 4, 329.63f, "guitar/guitar_e4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitarOpenATuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The constructor has no label argument, so every constant's label is an empty string.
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
