package tuning;

/**
 * Maps a heard frequency onto the A4 = 440 Hz note tables for another reference pitch.
 */
public class TuningCalculator {
    public final int referencePitch;

    public TuningCalculator(int referencePitch) {
        this.referencePitch = referencePitch;
    }

    public float adjust(float frequency) {
        return frequency * 440f / referencePitch;
    }
}
