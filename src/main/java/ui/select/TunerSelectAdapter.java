/*
 * Shows one row per tuner id on an instrument page and reads each row's title and notes from the
 * hosting TunerSelectActivity's tuner list. A tap passes that row's id to the activity through
 * chooseTuner, then marks the row and rebinds every row so only it shows the selected icon. The
 * context must be that activity, because binding and taps both cast it.
 */
package ui.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.TunerSelectActivity;

import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.model.GuidePage;

/**
 * The tunings of one instrument page of the full-screen picker. A tap chooses the row's tuning.
 */
public class TunerSelectAdapter extends RecyclerView.Adapter<TunerSelectAdapter.Holder> {
    /**
     * There are six note slots, so a tuning with more strings shows only its first six notes, and
     * unused slots are hidden.
     */
    public static final int[] LABELS = {R.id.tv_select_tuner_1, R.id.tv_select_tuner_2, R.id.tv_select_tuner_3,
            R.id.tv_select_tuner_4, R.id.tv_select_tuner_5, R.id.tv_select_tuner_6};

    public final Context context;
    /**
     * Positions in the activity's tuner list, one per row in display order.
     */
    public final int[] tunerIds;
    public final int type;
    /**
     * -1 means no row has been chosen yet.
     */
    public int selectedRow = -1;

    public TunerSelectAdapter(Context context, int[] tunerIds, int type) {
        this.context = context;
        this.tunerIds = tunerIds;
        this.type = type;
    }

    /**
     * The chosen tuning's position in the tuner list; the page's first tuning while no row is
     * chosen.
     */
    public int getSelectedPosition() {
        // Math.max turns the unset -1 into row 0, so an empty tunerIds array throws here.
        return tunerIds[Math.max(selectedRow, 0)];
    }

    public void setSelectedPosition(int row) {
        selectedRow = row;
        // Rebinds all rows, since both the old and the new selected row must change their icons.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_tuner_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GuidePage page = ((TunerSelectActivity) context).getTunerList().get(tunerIds[position]);
        holder.itemView.<TextView>findViewById(R.id.tv_title).setText(page.title);
        // Hidden on every row, but INVISIBLE keeps its space in the layout.
        holder.itemView.findViewById(R.id.tv_vip).setVisibility(View.INVISIBLE);
        holder.itemView.<ImageView>findViewById(R.id.iv_select)
                .setImageResource(position == selectedRow ? R.mipmap.ic_select_true : R.mipmap.ic_select_false);
        TuningNote[] notes = page.tuning.getNotes();
        for (int i = 0; i < LABELS.length; i++) {
            TextView label = holder.itemView.findViewById(LABELS[i]);
            // INVISIBLE rather than GONE keeps the space of unused slots.
            label.setVisibility(i < notes.length ? View.VISIBLE : View.INVISIBLE);
            // Only the pitch name is shown, without the octave, so E2 and E4 both read E.
            if (i < notes.length) label.setText(notes[i].getNote().getLabel());
        }
        // The listener keeps this bind's position; tunerIds never changes length, so the position
        // stays valid.
        holder.itemView.setOnClickListener(v -> {
            ((TunerSelectActivity) context).chooseTuner(false, tunerIds[position]);
            // The activity receives the choice before the rows are rebound with the new mark.
            setSelectedPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from tunerIds, not from the size of the activity's list.
        return tunerIds.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
