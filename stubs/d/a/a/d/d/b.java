// Stand-in for the pitch library's Android microphone factory.
package d.a.a.d.d;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class b {

    /** A dispatcher over the default microphone, already recording. */
    public static d.a.a.a a(int sampleRate, int bufferSize, int overlap) {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, bufferSize * 2));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IllegalStateException("The microphone could not be opened");
        }
        record.startRecording();
        return new d.a.a.a(record, bufferSize, overlap);
    }
}
