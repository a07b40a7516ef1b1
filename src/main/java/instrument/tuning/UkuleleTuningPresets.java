/*
 * Holds the four strings of a re-entrant ukulele, with G4 pitched above C4 and E4, as enum
 * constants with note, octave, frequency in Hz and sound asset. getNotes returns them in
 * declaration order, and findNote maps a constant name back to its constant.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class UkuleleTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // Array order is not pitch order: getIndex gives G4 55, C4 48, E4 52 and A4 57, so sorting
        // by it yields C4, E4, G4, A4.
        return UkuleleTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        return UkuleleTuningPresetsNote.valueOf(name);
    }

    public enum UkuleleTuningPresetsNote implements TuningNote {
        G4(NoteName.G, 4, 391.995f, "ukulele/uke_g.ogg"),
        C4(NoteName.C, 4, 261.626f, "ukulele/uke_c.ogg"),
        E4(NoteName.E, 4, 329.628f, "ukulele/uke_e.ogg"),
        /**
         * Frequencies assume A4 = 440 Hz. With a 442 Hz reference, TuningCalculator.adjust scales
         * a heard 442 Hz to 440 so it matches this entry.
         */
        A4(NoteName.A, 4, 440.000f, "ukulele/uke_a.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        UkuleleTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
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
