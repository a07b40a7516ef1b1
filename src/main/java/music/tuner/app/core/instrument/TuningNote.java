package music.tuner.app.core.instrument;

/**
 * One string of a tuning.
 */
public interface TuningNote {
    String getAssetPath();

    float getFrequency();

    int getOctave();

    NoteName getNote();

    String getLabel();

    /**
     * Semitones from C0, so notes order by pitch.
     */
    default int getIndex() {
        return getOctave() * 12 + getNote().ordinal();
    }
}
