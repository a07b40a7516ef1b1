/*
 * Tests pitch detection from the raw microphone through to the note and cents shown. listen runs
 * the same processing chain the tuner uses on the test microphone and returns its first readings;
 * the other tests feed frequencies straight into the fragment's mapping, the averager and the
 * tuning factory.
 */
package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.pellalor.h07y.hhiu.tuner.PitchDifference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import instrument.tuning.GuitarTuningPresets;
import tuning.PitchAverager;
import tuning.PitchDifferences;
import tuning.TuningCalculator;
import tuning.TuningFactory;

public class PitchTest extends AppTest {

    /** The first readings of the microphone, wired as TunerFragment.PitchTask wires them. */
    public static List<Float> listen(double hz, int readings) throws InterruptedException {
        mic.hz = hz;
        List<Float> pitches = new ArrayList<>();
        // Collects each reading's result.a() under the list's own lock, since the loop below reads
        // the list's size while the chain runs on its own thread.
        d.a.a.e.f_2 handler = (result, event) -> {
            synchronized (pitches) {
                pitches.add(result.a());
            }
        };
        d.a.a.e.i_2 processor = new d.a.a.e.i_2(d.a.a.e.i_2.a.FFT_YIN, 44100, 4096, handler);
        d.a.a.a dispatcher = d.a.a.d.d.b.a(44100, 4096, 3072);
        dispatcher.a(processor);
        Thread thread = new Thread(dispatcher);
        thread.start();
        while (pitches.size() < readings) Thread.sleep(10);
        dispatcher.d();
        thread.join(2000);
        // The chain must report itself stopped after d() and the join.
        assertEquals(true, dispatcher.a());
        return pitches.subList(0, readings);
    }

    @Test
    public void yinFindsTonesAndNothingInSilence() throws InterruptedException {
        for (double hz : new double[]{82.41, 110, 329.63}) {
            for (float pitch : listen(hz, 3)) {
                // Cents off is 1200 * log2(pitch / hz), so a reading must come within 3 cents of
                // the tone played.
                assertEquals("cents off " + hz, 0, 1200 * Math.log(pitch / hz) / Math.log(2), 3);
            }
        }
        // Silence gives -1 for each reading.
        assertEquals(List.of(-1f, -1f), listen(0, 2));
    }

    @Test
    public void readingsMapToTheNearestStringWithCents() {
        TunerFragment.autoMode = true;
        TunerFragment.selectedIndex = 0;
        TunerFragment.tuningCalculator = new TuningCalculator(440);
        PitchDifference a2 = PitchDifferences.fromFrequency(TunerFragment.toPitchOffset(110f));
        assertEquals("A", a2.note.getNote().getLabel());
        assertEquals(2, a2.note.getOctave());
        assertEquals(0, a2.cents, 0.1);
        PitchDifference sharp = PitchDifferences.fromFrequency(TunerFragment.toPitchOffset(112f));
        assertSame(a2.note, sharp.note);
        // 112 against 110 is 1200 * log2(112 / 110) ≈ 31.2 cents sharp, still on A2.
        assertEquals(31.2, sharp.cents, 0.1);
        TunerFragment.tuningCalculator = new TuningCalculator(442);
        // A reference of 442 moves every note up by 1200 * log2(442 / 440) ≈ 7.85 cents, so the
        // same 112 Hz reads 31.2 - 7.85 sharp.
        assertEquals(31.2 - 7.85, PitchDifferences.fromFrequency(TunerFragment.toPitchOffset(112f)).cents, 0.1);
        assertEquals("E", PitchDifferences.fromFrequency(90f).note.getNote().getLabel());

        List<PitchDifference> readings = new ArrayList<>();
        readings.add(new PitchDifference(a2.note, 10));
        readings.add(new PitchDifference(a2.note, 20));
        readings.add(new PitchDifference(new GuitarTuningPresets().getNotes()[0], -40));
        // The reading on a different note is left out: the result keeps the note most readings
        // share and the mean of those, (10 + 20) / 2 = 15.
        PitchDifference average = PitchAverager.average(readings);
        assertSame(a2.note, average.note);
        assertEquals(15, average.cents, 0.001);
    }

    @Test
    public void factoryGivesTheListsTuningForEachPosition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<music.tuner.app.core.model.GuidePage> tunings = main.tunerFragment.tunings;
        assertEquals(22, tunings.size());
        for (int i = 0; i < tunings.size(); i++) {
            assertEquals(i, tunings.get(i).index);
            // List positions count from 0 while the factory counts from 1, so position i pairs
            // with create(i + 1).
            assertSame(tunings.get(i).tuning.getClass(), TuningFactory.create(i + 1).getClass());
        }
    }
}
