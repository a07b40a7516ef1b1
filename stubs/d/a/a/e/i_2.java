// Stand-in for the pitch library's pitch processor: YIN over each buffer (de Cheveigne and
// Kawahara, 2002), reporting the pitch in Hz or -1.
package d.a.a.e;

public class i_2 implements d.a.a.c {

    public enum a {
        FFT_YIN, YIN
    }

    public static final double THRESHOLD = 0.20;

    public final float sampleRate;
    public final f_2 handler;
    public final float[] yin;

    public i_2(a algorithm, float sampleRate, int bufferSize, f_2 handler) {
        this.sampleRate = sampleRate;
        this.handler = handler;
        this.yin = new float[bufferSize / 2];
    }

    @Override
    public void a(d.a.a.b audioEvent) {
        handler.a(new g_2(pitch(audioEvent.buffer)), audioEvent);
    }

    public float pitch(float[] buffer) {
        int half = yin.length;
        // Difference function, then its cumulative mean normalised form.
        yin[0] = 1;
        float runningSum = 0;
        for (int tau = 1; tau < half; tau++) {
            float sum = 0;
            for (int i = 0; i < half; i++) {
                float delta = buffer[i] - buffer[i + tau];
                sum += delta * delta;
            }
            runningSum += sum;
            yin[tau] = runningSum == 0 ? 1 : sum * tau / runningSum;
        }
        // The first dip under the threshold, followed to its local minimum.
        int tau = 2;
        while (tau < half && yin[tau] >= THRESHOLD) tau++;
        if (tau >= half) return -1;
        while (tau + 1 < half && yin[tau + 1] < yin[tau]) tau++;
        // Parabolic interpolation around the minimum.
        float better = tau;
        if (tau + 1 < half) {
            float s0 = yin[tau - 1], s1 = yin[tau], s2 = yin[tau + 1];
            float denominator = 2 * (2 * s1 - s2 - s0);
            if (denominator != 0) better = tau + (s2 - s0) / denominator;
        }
        return sampleRate / better;
    }
}
