// Stand-in for the pitch library's audio dispatcher: reads 16-bit mono PCM from an AudioRecord in
// buffers of bufferSize samples, stepping by bufferSize - overlap, and hands each buffer to its
// processors until d() stops it.
package d.a.a;

import android.media.AudioRecord;

import java.util.ArrayList;
import java.util.List;

public class a implements Runnable {
    public final AudioRecord record;
    public final int bufferSize;
    public final int overlap;
    public final List<c> processors = new ArrayList<>();
    public volatile boolean stopped;

    public a(AudioRecord record, int bufferSize, int overlap) {
        this.record = record;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void a(c processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        short[] samples = new short[bufferSize];
        float[] buffer = new float[bufferSize];
        int step = bufferSize - overlap;
        // The first read fills the whole buffer, each later one only the step after the overlap.
        int filled = 0;
        while (!stopped) {
            int read = record.read(samples, filled, bufferSize - filled);
            if (read <= 0) break;
            filled += read;
            if (filled < bufferSize) continue;
            for (int i = 0; i < bufferSize; i++) buffer[i] = samples[i] / 32768f;
            b event = new b(buffer.clone());
            for (c processor : processors) processor.a(event);
            System.arraycopy(samples, step, samples, 0, overlap);
            filled = overlap;
        }
        d();
    }

    public boolean a() {
        return stopped;
    }

    public void d() {
        if (stopped) return;
        stopped = true;
        try {
            record.stop();
        } catch (IllegalStateException ignored) {
        }
        record.release();
    }
}
