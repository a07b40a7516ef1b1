/*
 * Supplies a six-string preset as a TuningProvider. The strings run from A2 at 110.00 to A4 at
 * 440.00, and each constant carries its note name, octave and an asset path under "ukulele/".
 * getNotes returns all six constants, and findNote finds one by its exact name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitaleleTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // A new array is built on each call, ordered A2, D3, G3, C4, E4, A4 as declared, so
        // callers can change it without affecting the enum.
        return GuitaleleTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "A2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitaleleTuningPresetsNote.valueOf(name);
    }

    public enum GuitaleleTuningPresetsNote implements TuningNote {
        /**
         * A2 and A4 share NoteName.A and differ only by octave, so code that tells strings apart
         * must compare the octave as well as the note.
         */
        A2(NoteName.A, 2, 110.00f, "ukulele/ukulele_a2.ogg"),
        D3(NoteName.D, 3, 146.83f, "ukulele/ukulele_d3.ogg"),
        G3(NoteName.G, 3, 196.00f, "ukulele/ukulele_g3.ogg"),
        C4(NoteName.C, 4, 261.63f, "ukulele/ukulele_c4.ogg"),
        E4(NoteName.E, 4, 329.63f, "ukulele/ukulele_e4.ogg"),
        A4(NoteName.A, 4, 440.00f, "ukulele/ukulele_a4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitaleleTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The constructor takes no label argument, so every constant's label is an empty
            // string.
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
