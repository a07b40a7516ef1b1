/*
 * Wraps one shared SoundPool that plays each sample as soon as it finishes loading and records its
 * id under lastSoundKey, so releaseSounds can unload it later. Every play sets
 * TunerFragment.listening to false and schedules it back to true three seconds after the latest
 * play.
 */
package app.support;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SoundPlayer {
    public SoundPool soundPool;
    /**
     * Keyed by lastSoundKey at play time, so the key must be set before the load completes; a null
     * key is stored too, as HashMap allows it.
     */
    public HashMap<String,Integer> soundIds = new HashMap<>();
    public String lastSoundKey;
    public static SoundPlayer instance;

    public static SoundPlayer getInstance(){
        if (instance == null){
            instance = new SoundPlayer();
        }
        return instance;
    }

    public SoundPlayer() {
        initSoundPool();
    }

    public final void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool
                    .Builder();
            // Allows up to five streams on Lollipop and later; the older constructor gets one
            // stream.
            builder.setMaxStreams(5);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Every finished load starts playback at once; the load status is not checked.
                playSound(sampleId);
            }
        });
    }
    /**
     * A Handler built with no Looper argument binds to the thread that creates this object, and
     * unlockRunnable runs on that thread.
     */
    public Handler handler=new Handler();
    public Runnable unlockRunnable=new Runnable() {
        @Override
        public void run() {
            TunerFragment.listening=true;
        }
    };

    public final void resetTunerLock(){
        TunerFragment.listening=false;
        // Removing the pending unlock first lets each play extend the window: plays at 0 s and 2 s
        // restore listening at 5 s, not at 3 s.
        handler.removeCallbacks(unlockRunnable);
        handler.postDelayed(unlockRunnable,3*1000);
    }

    public final void playSound(int sampleId) {
        resetTunerLock();
        // Plays at full volume on both sides, priority 1, loop 0 so it plays once, and rate 1 for
        // normal speed.
        soundPool.play(sampleId, 1, 1, 1, 0, 1f);
        soundIds.put(lastSoundKey, sampleId);
    }

    /**
     * Unloads every tracked id and clears the map; the pool itself stays available for later
     * loads.
     */
    public void releaseSounds(){
        if (soundIds != null) {
            Set<Map.Entry<String, Integer>> entries = soundIds.entrySet();
            for (Map.Entry<String, Integer> entry : entries) {
                soundPool.unload(entry.getValue());
            }
            soundIds.clear();
        }
    }
}
