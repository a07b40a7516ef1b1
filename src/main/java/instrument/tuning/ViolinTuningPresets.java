/*
 * Supplies four violin notes as enum constants, from G3 at 196 Hz up to E5 at 659.26 Hz; getNotes
 * returns them in declaration order and findNote finds one by constant name.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class ViolinTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        return ViolinTuningPresetNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // Names must include the octave: "G3" works, while "G" throws IllegalArgumentException and
        // null throws NullPointerException.
        return ViolinTuningPresetNote.valueOf(name);
    }

    /**
     * Unlike the octave-bearing constant names, the asset paths carry no octave, e.g.
     * violin/violin_g.ogg for G3.
     */
    public enum ViolinTuningPresetNote implements TuningNote {
        G3(NoteName.G, 3, 196.0f, "violin/violin_g.ogg"),
        D4(NoteName.D, 4, 293.66f, "violin/violin_d.ogg"),
        A4(NoteName.A, 4, 440.0f, "violin/violin_a.ogg"),
        E5(NoteName.E, 5, 659.26f, "violin/violin_e.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        ViolinTuningPresetNote(NoteName note, int octave, float frequency, String assetPath) {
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
