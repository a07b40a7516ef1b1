package music.tuner.app.core.instrument;

/**
 * A tuning: its strings from low to high, and a lookup by the string's constant name.
 */
public interface TuningProvider {
    TuningNote[] getNotes();

    TuningNote findNote(String name);
}
