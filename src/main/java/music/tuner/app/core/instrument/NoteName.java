package music.tuner.app.core.instrument;

/**
 * The twelve pitch names in pitch order within an octave, each with the label shown for it.
 */
public enum NoteName {
    C("C"), Cs("C#"), D("D"), Ds("D#"), E("E"), F("F"), Fs("F#"), G("G"), Gs("G#"), A("A"), As("A#"), B("B");

    public final String label;

    NoteName(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
