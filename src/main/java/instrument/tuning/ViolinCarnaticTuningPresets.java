/*
 * Supplies a four-string violin tuning as enum constants D3, A3, D4 and A4, in declaration order.
 * getNotes returns all of them and findNote returns one by name; each constant holds a note name,
 * octave, frequency and .ogg asset path.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class ViolinCarnaticTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        return ViolinCarnaticTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        // valueOf needs the exact constant name including the octave, such as "A4"; "A" throws
        // IllegalArgumentException and null throws NullPointerException.
        return ViolinCarnaticTuningPresetsNote.valueOf(name);
    }

    /**
     * The strings come in pairs an octave apart, each doubling the frequency: D3 146.83 Hz to D4
     * 293.66 Hz, and A3 220 Hz to A4 440 Hz.
     */
    public enum ViolinCarnaticTuningPresetsNote implements TuningNote {
        D3(NoteName.D, 3, 146.83f, "violin/violin_d3.ogg"),
        A3(NoteName.A, 3, 220.00f, "violin/violin_a3.ogg"),
        D4(NoteName.D, 4, 293.66f, "violin/violin_d4.ogg"),
        A4(NoteName.A, 4, 440.00f, "violin/violin_a4.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        ViolinCarnaticTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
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
