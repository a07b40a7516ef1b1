/*
 * Supplies a six-string guitar tuning as enum constants: getNotes returns them in declaration
 * order, from D2 at 73.42 Hz to E4 at 329.63 Hz, and findNote looks one up by exact constant name.
 * Each constant holds a note name, octave, frequency and .ogg asset path, read through the
 * TuningNote getters.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class GuitarDropDTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        return GuitarDropDTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // The name must match a constant exactly, such as "D2". Any other name throws
        // IllegalArgumentException, and null throws NullPointerException.
        return GuitarDropDTuningPresetsNote.valueOf(name);
    }

    /**
     * The lowest string, D2 at 73.42 Hz, is an octave below D3 at 146.83 Hz. The first five
     * constants match GuitarDoubleDropDTuningPresets, which ends on D4 instead of E4.
     */
    public enum GuitarDropDTuningPresetsNote implements TuningNote {
        D2(NoteName.D, 2, 73.42f, "guitar/guitar_d2.ogg"),
        A2(NoteName.A, 2, 110.00f, "guitar/guitar_a2.ogg"),
        D3(NoteName.D, 3, 146.83f, "guitar/guitar_d3.ogg"),
        G3(NoteName.G, 3, 196.00f, "guitar/guitar_g3.ogg"),
        B3(NoteName.B, 3, 246.94f, "guitar/guitar_b3.ogg"),
        E4(NoteName.E, 4, 329.63f, "guitar/guitar_e4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        GuitarDropDTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
            this.note = note;
            this.octave = octave;
            // label is not a constructor argument, so every constant gets the same empty label.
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
