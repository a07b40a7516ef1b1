package com.pellalor.h07y.hhiu.tuner;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;

import music.tuner.app.core.instrument.TuningNote;

/**
 * A detected note paired with its offset from that note in cents. It is parcelled as the pitch
 * name with its octave (the note's name in its tuning, such as "A4") followed by the cents value.
 */
public class PitchDifference implements Parcelable, Comparable<PitchDifference> {
    public static final Creator<PitchDifference> CREATOR = new Creator<PitchDifference>() {
        @Override
        public PitchDifference createFromParcel(Parcel src) {
            return new PitchDifference(src);
        }

        @Override
        public PitchDifference[] newArray(int size) {
            return new PitchDifference[size];
        }
    };
    public final double cents;
    public final TuningNote note;

    @Override
    public int describeContents() {
        return 0;
    }

    public PitchDifference(TuningNote note, double cents) {
        this.note = note;
        this.cents = cents;
    }

    public PitchDifference(Parcel source) {
        // The note is restored by looking up its pitch name in the tuning active at read time, so
        // unparcelling depends on that tuning. Fields are read in the order writeToParcel writes
        // them: string, then double.
        this.note = TunerFragment.getActiveTuning().findNote(source.readString());
        this.cents = source.readDouble();
    }

    @Override
    public int compareTo(PitchDifference other) {
        // Orders by note index first, then by cents. The cents difference is truncated to int, so
        // 3.7 vs 3.2 (0.5) compares as equal.
        int c = this.note.getIndex() - other.note.getIndex();
        return c != 0 ? c : (int) (this.cents - other.cents);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order.
        dest.writeString(this.note.getNote().name() + this.note.getOctave());
        dest.writeDouble(this.cents);
    }
}
