/*
 * Supplies a four-string preset as a TuningProvider. The strings are D3, G3, B3 and E4, with
 * frequencies given to one decimal, from 146.8 to 329.6. getNotes returns all four in declaration
 * order, and findNote looks one up by its exact constant name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class UkuleleBaritoneTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() gives a fresh array per call, so callers may modify it without touching the
        // enum.
        return UkuleleBaritoneTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // Only the exact names "D3", "G3", "B3" and "E4" resolve. Any other name makes valueOf
        // throw IllegalArgumentException, and null makes it throw NullPointerException.
        return UkuleleBaritoneTuningPresetsNote.valueOf(name);
    }

    public enum UkuleleBaritoneTuningPresetsNote implements TuningNote {
        D3(NoteName.D, 3, 146.8f, "guitar/guitar_a2.ogg"),
        G3(NoteName.G, 3, 196.0f, "ukulele/uke_g.ogg"),
        B3(NoteName.B, 3, 246.9f, "ukulele/uke_c.ogg"),
        E4(NoteName.E, 4, 329.6f, "ukulele/uke_e.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        /**
         * Not final, so reassigning it changes what getAssetPath returns for this constant in
         * every later call.
         */
        public String assetPath;

        UkuleleBaritoneTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The constructor takes no label, so every constant's label is an empty string.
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
