/*
 * Supplies a five-string preset as a TuningProvider, one enum constant per string from B0 at 30.87
 * up to G2 at 98.00. getNotes returns every constant in that order, and findNote looks one up by
 * its exact constant name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class Base5TuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() returns a fresh array on each call, so callers may sort or edit the result
        // freely. Its order is the declaration order, lowest string first.
        return Base5TuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "B0". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return Base5TuningPresetsNote.valueOf(name);
    }

    public enum Base5TuningPresetsNote implements TuningNote {
        B0(NoteName.B, 0, 30.87f, "bass/bass_b0.ogg"),
        E1(NoteName.E, 1, 41.20f, "bass/bass_e1.ogg"),
        A1(NoteName.A, 1, 55.00f, "bass/bass_a1.ogg"),
        D2(NoteName.D, 2, 73.42f, "bass/bass_d2.ogg"),
        G2(NoteName.G, 2, 98.00f, "bass/bass_g2.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        /**
         * Not final, so reassigning it changes the path getAssetPath returns for this constant in
         * every later call.
         */
        public String assetPath;

        Base5TuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The label is fixed to an empty string for all five constants because the constructor
            // takes no label argument.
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
