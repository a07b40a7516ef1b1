/*
 * Shows up to six note sliders for the active tuning and marks which one matches the detected
 * pitch. setTuning must run first: it fills activeLayouts, hides unused sliders and registers this
 * view as each slider's callback, and until then every other method returns early.
 * setPitchDifference then either collapses everything on null or raises the matching slider with a
 * colour for how far off it is. A slider that changes state reports back through onSliderChanged,
 * which forwards to sliderCallBack and collapses every slider for a different note.
 */
package com.pellalor.h07y.hhiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.tuner.PitchDifference;

import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;

import java.util.ArrayList;
import java.util.List;

public class DashBoardBottomLayout extends LinearLayout implements DashBoardBottomSingleLayout.AnimateCallBack {
    /**
     * Sliders in use, in the same order as the tuning's notes; it stays null until setTuning runs,
     * which is what the null checks below test.
     */
    public List<DashBoardBottomSingleLayout> activeLayouts;
    @BindView(R.id.db_1)
    public DashBoardBottomSingleLayout db_1;
    @BindView(R.id.db_2)
    public DashBoardBottomSingleLayout db_2;
    @BindView(R.id.db_3)
    public DashBoardBottomSingleLayout db_3;
    @BindView(R.id.db_4)
    public DashBoardBottomSingleLayout db_4;
    @BindView(R.id.db_5)
    public DashBoardBottomSingleLayout db_5;
    @BindView(R.id.db_6)
    public DashBoardBottomSingleLayout db_6;
    /**
     * All six sliders, trimmed by setTuning so that its positions line up with the notes.
     */
    public ArrayList<DashBoardBottomSingleLayout> allLayouts;
    public Context context;
    public PitchDifference pitchDifference;
    /**
     * Receives each slider change after this view has handled it; it may be null.
     */
    public DashBoardBottomSingleLayout.AnimateCallBack sliderCallBack;

    public DashBoardBottomLayout(Context context) {
        this(context, null);
    }

    public DashBoardBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public final void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_dashboard_bottom, this);
        ButterKnife.bind(this);
    }

    /**
     * Sliders are matched by pitch name plus octave, not by identity, so a layout holding an equal
     * note also matches. State 0 goes through setState, which also raises the slider if it was
     * down.
     */
    public void resetNote(TuningNote note) {
        if (this.activeLayouts != null) {
            for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
                if (layout.getNote().getNote().equals(note.getNote()) && layout.getNote().getOctave() == note.getOctave()) {
                    layout.setState(0);
                }
            }
        }
    }

    /**
     * Only raised sliders are passed on, and autoCollapse lowers them only when the isAuto
     * preference is on.
     */
    public void collapseUp() {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            if (layout.getIsUp()) {
                layout.autoCollapse();
            }
        }
    }

    /**
     * Expects pitchDifference to be non-null, and setPitchDifference only calls it in that case.
     * The 10 cent limit is exclusive: -12.5 gives state 1, while 10.0 or -4 give state 2. setState
     * reports back to onSliderChanged, so highlighting one slider also collapses the others.
     */
    public final void highlightDifference() {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            if (layout.getNote().getNote().equals(this.pitchDifference.note.getNote()) && layout.getNote().getOctave() == this.pitchDifference.note.getOctave()) {
                if (Math.abs(this.pitchDifference.cents) > 10.0d) {
                    layout.setState(1);
                } else {
                    layout.setState(2);
                }
            }
        }
    }

    public void setPitchDifference(PitchDifference pitchDifference) {
        this.pitchDifference = pitchDifference;
        if (pitchDifference == null) {
            resetAll();
        } else {
            highlightDifference();
        }
    }

    public void setSliderCall(DashBoardBottomSingleLayout.AnimateCallBack sliderCall) {
        this.sliderCallBack = sliderCall;
    }

    public void setTuning(TuningProvider tuning) {
        if (tuning == null) {
            return;
        }
        // Both lists are rebuilt on every call, so a second tuning replaces the first.
        this.activeLayouts = new ArrayList<>();
        this.allLayouts = new ArrayList<>();
        this.allLayouts.add(this.db_1);
        this.allLayouts.add(this.db_2);
        this.allLayouts.add(this.db_3);
        this.allLayouts.add(this.db_4);
        this.allLayouts.add(this.db_5);
        this.allLayouts.add(this.db_6);
        // With four notes the middle pair db_3 and db_4 is dropped. Index 3 is removed before
        // index 2 so that index 2 still points at db_3, and the list becomes db_1, db_2, db_5,
        // db_6.
        if (tuning.getNotes().length == 4) {
            this.db_3.setVisibility(GONE);
            this.db_4.setVisibility(GONE);
            this.allLayouts.remove(3);
            this.allLayouts.remove(2);
        }
        // With five notes only db_4 is dropped, leaving db_1, db_2, db_3, db_5, db_6. For four,
        // five or six notes the list length then equals the note count.
        if (tuning.getNotes().length == 5) {
            this.db_4.setVisibility(GONE);
            this.allLayouts.remove(3);
        }
        int index = 0;
        for (TuningNote note : tuning.getNotes()) {
            this.allLayouts.get(index).setVisibility(VISIBLE);
            this.allLayouts.get(index).setNote(note);
            this.allLayouts.get(index).setAnimateCallBack(this);
            // The context is cast to MainActivity, so this view must be created inside one.
            this.allLayouts.get(index).setName(((MainActivity) this.context).tunerFragment.getTuningName());
            this.activeLayouts.add(this.allLayouts.get(index));
            index++;
        }
    }

    /**
     * Forwards first, then collapses every slider whose note differs in name or octave.
     */
    @Override
    public void onSliderChanged(int state, TuningNote note) {
        if (this.sliderCallBack != null) {
            this.sliderCallBack.onSliderChanged(state, note);
        }
        collapseOthers(note);
    }

    public void resetColors() {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            layout.resetColor();
        }
    }

    /**
     * Each slider applies the level only while it is raised.
     */
    public void setLevel(int level) {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            layout.setLevelColor(level);
        }
    }

    public final void collapseOthers(TuningNote note) {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            if (!layout.getNote().getNote().equals(note.getNote()) || layout.getNote().getOctave() != note.getOctave()) {
                layout.collapse();
            }
        }
    }

    public final void resetAll() {
        if (this.activeLayouts == null) {
            return;
        }
        for (DashBoardBottomSingleLayout layout : this.activeLayouts) {
            layout.collapse();
        }
    }

    public void setColor(int color) {
    }
}
