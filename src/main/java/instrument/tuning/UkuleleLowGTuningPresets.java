/*
 * Holds the four strings of a low-G ukulele as enum constants with note, octave, frequency in Hz
 * and sound asset. getNotes feeds them in declaration order to PitchDifferences.fromFrequency,
 * which keeps the string fewest cents from the heard frequency; findNote maps a constant's exact
 * name back to it.
 */
package instrument.tuning;

import music.tuner.app.core.instrument.NoteName;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

public class UkuleleLowGTuningPresets implements TuningProvider {

    @Override
    public TuningNote[] getNotes() {
        // values() builds a new array on each call. Its order is also pitch order, as getIndex
        // gives G3 43, C4 48, E4 52 and A4 57.
        return UkuleleLowGTuningPresetsNote.values();
    }

    @Override
    public TuningNote findNote(String name) {
        return UkuleleLowGTuningPresetsNote.valueOf(name);
    }

    public enum UkuleleLowGTuningPresetsNote implements TuningNote {
        /**
         * A heard 200 Hz is 1200 × log2(200 / 196.0), about 35 cents sharp of this string.
         */
        G3(NoteName.G, 3, 196.0f, "guitar/guitar_a2.ogg"),
        C4(NoteName.C, 4, 261.6f, "ukulele/uke_c.ogg"),
        E4(NoteName.E, 4, 329.6f, "ukulele/uke_e.ogg"),
        A4(NoteName.A, 4, 440.0f, "ukulele/uke_a.ogg"),
        ;

        public NoteName note;
        public final int octave;
        public final String label;
        public final float frequency;
        public String assetPath;

        UkuleleLowGTuningPresetsNote(NoteName note, int octave, float frequency, String assetPath) {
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
