/*
 * Supplies a six-string guitar preset as a TuningProvider. The strings are Cs2, Gs2, Cs3, Fs3, As3
 * and Ds4, rising from 69.30 to 311.13. Each constant pairs its NoteName and octave with an asset
 * path under "guitar/". getNotes returns all six, and findNote resolves a constant by its exact
 * name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitarDropCSharpTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // A new array is built on each call, in declaration order from the lowest string, so
        // modifying it leaves the enum untouched.
        return GuitarDropCSharpTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "Cs2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitarDropCSharpTuningPresetsNote.valueOf(name);
    }

    public enum GuitarDropCSharpTuningPresetsNote implements TuningNote {
        /**
         * The constant names are case-sensitive for findNote, so "Cs2" resolves but "CS2" throws.
         */
        Cs2(NoteName.Cs, 2, 69.30f, "guitar/guitar_cs2.ogg"),
        Gs2(NoteName.Gs, 2, 103.83f, "guitar/guitar_gs2.ogg"),
        Cs3(NoteName.Cs, 3, 138.59f, "guitar/guitar_cs3.ogg"),
        Fs3(NoteName.Fs, 3, 185.00f, "guitar/guitar_fs3.ogg"),
        As3(NoteName.As, 3, 233.08f, "guitar/guitar_as3.ogg"),
        Ds4(NoteName.Ds, 4, 311.13f, "guitar/guitar_ds4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitarDropCSharpTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // The label is always set to an empty string, since the constructor has no label
            // parameter.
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
