/*
 * Backs a RecyclerView list of tuning choices for one instrument mode, showing each row's title,
 * up to six note labels, a selection icon and a locked label. Two parallel ten-slot Boolean lists
 * hold each row's selected and unlocked state. refresh resets them, reloads unlocks from stored
 * preferences for the current mode, marks the row whose guide index matches, then swaps in the new
 * data and titles and redraws. A row click clears all selections, marks the clicked row and
 * reports it to the hosting MainActivity's tuner fragment. If the row is locked and the app is not
 * ad-free, the click instead asks that fragment to show its VIP dialog.
 */
package tuner.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.app.App;
import music.tuner.app.core.model.GuidePage;

import java.util.ArrayList;

public class TunerSelectAdapter extends RecyclerView.Adapter {

    /**
     * The rows shown; each GuidePage supplies its tuning notes and an index passed back to the
     * tuner fragment. Position i here lines up with slot i of the flag lists and of tuningNames.
     */
    public ArrayList<GuidePage> items;
    /**
     * One entry per row slot, fixed at ten, so positions 10 and above have no slot and items must
     * not hold more than ten rows. A click leaves exactly one entry true.
     */
    public ArrayList<Boolean> selectedFlags;
    /**
     * Ten slots saying whether a row can be chosen without the VIP dialog; refresh and
     * loadUnlockedFlags fill them.
     */
    public ArrayList<Boolean> unlockedFlags;
    /**
     * Instrument mode last passed to refresh; loadUnlockedFlags switches on it, so it must be set
     * before that call.
     */
    public int mode = 0;

    public Context context;

    /**
     * Title per row slot, read by position in onBindViewHolder; setTuningNames replaces the whole
     * array on each refresh.
     */
    public String[] tuningNames = {"111", "222", "333", "444", "543",
            "Open E", "Open A", "Open D", "Open G", "All 4th"};

    public TunerSelectAdapter(Context context, ArrayList<GuidePage> items) {
        this.context = context;
        this.items = items;
        // Before any refresh, only the first row is selected.
        selectedFlags = new ArrayList<Boolean>() {{
            add(true);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
        }};
        // Before any refresh, only the first row is unlocked.
        unlockedFlags = new ArrayList<Boolean>() {{
            add(true);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
            add(false);
        }};
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuner_select, parent, false);
        return new TunerSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TunerSelectViewHolder viewHolder = (TunerSelectViewHolder) holder;
        // Each bound row is marked unlocked before the check below, so the first branch is taken
        // and the flag stays true for this row's click handler.
        unlockedFlags.set(position, true);

        if (unlockedFlags.get(position)) {
            viewHolder.vipLabel.setVisibility(View.INVISIBLE);
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vipLabel.setVisibility(View.VISIBLE);
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }

        // Needs tuningNames non-null with an entry at this position; setTuningNames leaves it null
        // for modes outside 0–5.
        viewHolder.title.setText(tuningNames[position]);

        if (selectedFlags.get(position)) {
            viewHolder.selectIcon.setImageResource(R.mipmap.ic_select_true);
        } else {
            viewHolder.selectIcon.setImageResource(R.mipmap.ic_select_false);
        }

        // Fills the six note labels in order from the tuning's notes and hides slots past the note
        // count. For a four-note tuning, labels 0–3 show note labels and 4–5 become invisible;
        // notes beyond the sixth are not shown.
        for (int index = 0; index < 6; index++) {
            if (index >= items.get(position).tuning.getNotes().length) {
                viewHolder.tunerLabels.get(index).setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tunerLabels.get(index).setVisibility(View.VISIBLE);
                viewHolder.tunerLabels.get(index).setText(items.get(position).tuning.getNotes()[index].getNote().getLabel());
            }
        }

        // The listener captures this bind's position, and a later rebind replaces it.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a row that is already selected does nothing.
                if (!selectedFlags.get(position)) {

                    // A locked row in an app that is not ad-free opens the VIP dialog with the
                    // row's guide index and leaves the selection unchanged.
                    if (!unlockedFlags.get(position) && !App.getInstance().isAdFree()) {
                        ((MainActivity) context).tunerFragment.showVipDialog(items.get(position).index);
                        return;
                    }
                    // Clears all ten slots so that only the clicked row ends up selected.
                    for (int i = 0; i < 10; i++) {
                        selectedFlags.set(i, false);
                    }
                    selectedFlags.set(position, true);
                    ((MainActivity) context).tunerFragment.setSaveEnabled(true);
                    ((MainActivity) context).tunerFragment.rememberSelected(items.get(position));
                    // Redraws every row because the previously selected row's icon also changes.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Flags are cleared first, then slot 0 is unlocked for modes 0–2, then stored unlocks are
     * applied. Next, rows whose index equals guideId are selected and saving is enabled. If no row
     * matches, nothing is selected and saving is left as it was. items is swapped before the
     * titles are set and the list is redrawn.
     */
    public void refresh(ArrayList<GuidePage> list, int mode, int guideId) {
        // Set before loadUnlockedFlags, which reads this field.
        this.mode = mode;
        for (int i = 0; i < 10; i++) {
            selectedFlags.set(i, false);
            unlockedFlags.set(i, false);
        }
        if (mode == 0 || mode == 1 || mode == 2) {
            unlockedFlags.set(0, true);
        }
        loadUnlockedFlags();

        // Matches on GuidePage.index, not on position, and every matching row is marked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).index == guideId) {
                selectedFlags.set(i, true);
                ((MainActivity) context).tunerFragment.setSaveEnabled(true);
            }
        }
        items = list;
        setTuningNames(mode);
        notifyDataSetChanged();
    }

    /**
     * Turns stored "tuner_free_N" booleans into unlocked slots for the current mode. Each key maps
     * to one fixed slot, and flags are only ever set to true, never cleared. Example: in mode 1, a
     * stored true under "tuner_free_8" unlocks slot 1. Mode 0 covers ten slots, mode 1 four, modes
     * 2 and 3 three each, and modes 4 and 5 one each; any other mode changes nothing.
     */
    public final void loadUnlockedFlags() {
        switch (mode) {
            case 0:
                if (PreferenceUtil.getBoolean("tuner_free_0", false)) {
                    unlockedFlags.set(0, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_7", false)) {
                    unlockedFlags.set(1, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_5", false)) {
                    unlockedFlags.set(2, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_6", false)) {
                    unlockedFlags.set(3, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_16", false)) {
                    unlockedFlags.set(4, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_17", false)) {
                    unlockedFlags.set(5, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_18", false)) {
                    unlockedFlags.set(6, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_19", false)) {
                    unlockedFlags.set(7, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_20", false)) {
                    unlockedFlags.set(8, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_21", false)) {
                    unlockedFlags.set(9, true);
                }
                return;
            case 1:
                if (PreferenceUtil.getBoolean("tuner_free_1", false)) {
                    unlockedFlags.set(0, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_8", false)) {
                    unlockedFlags.set(1, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_9", false)) {
                    unlockedFlags.set(2, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_10", false)) {
                    unlockedFlags.set(3, true);
                }
                return;
            case 2:
                if (PreferenceUtil.getBoolean("tuner_free_2", false)) {
                    unlockedFlags.set(0, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_3", false)) {
                    unlockedFlags.set(1, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_11", false)) {
                    unlockedFlags.set(2, true);
                }
                return;
            case 3:
                if (PreferenceUtil.getBoolean("tuner_free_4", false)) {
                    unlockedFlags.set(0, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_12", false)) {
                    unlockedFlags.set(1, true);
                }
                if (PreferenceUtil.getBoolean("tuner_free_13", false)) {
                    unlockedFlags.set(2, true);
                }
                return;
            case 4:
                if (PreferenceUtil.getBoolean("tuner_free_14", false)) {
                    unlockedFlags.set(0, true);
                }
                return;
            case 5:
                if (PreferenceUtil.getBoolean("tuner_free_15", false)) {
                    unlockedFlags.set(0, true);
                }
                return;
        }
    }

    /**
     * Picks the ten row titles for the mode. Modes 0–5 each give ten names, and any other mode
     * sets the array to null.
     */
    public void setTuningNames(int mode) {
        switch (mode) {
            case 0:
                tuningNames = new String[] {"Standard", "Low D", "Drop D", "Drop C#",
                        "Double-drop D", "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            case 1:
                tuningNames = new String[] {"Standard", "Baritone", "Low G", "Guitalele", "543",
                        "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            case 2:
                tuningNames = new String[] {"4 String", "5 String", "6 String", "444", "543",
                        "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            case 3:
                tuningNames = new String[] {"Standard", "Carnatic", "5-string violin", "444",
                        "543", "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            case 4:
                tuningNames = new String[] {"Standard", "222", "333","444", "543",
                        "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            case 5:
                tuningNames = new String[] {"Standard", "xxx", "ttt", "yyy", "543",
                        "Open E", "Open A", "Open D", "Open G", "All 4th"};
                break;
            default:
                tuningNames = null;
                break;
        }
    }

    /**
     * The row position itself serves as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up each row's views once; tunerLabels holds the six note labels in layout order so
     * binding can index them 0–5.
     */
    public class TunerSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView selectIcon;
        public ConstraintLayout container;
        public TextView vipLabel;
        public TextView tunerText1;
        public TextView tunerText2;
        public TextView tunerText3;
        public TextView tunerText4;
        public TextView tunerText5;
        public TextView tunerText6;
        public ArrayList<TextView> tunerLabels;

        public TunerSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
            container = itemView.findViewById(R.id.cl_select);
            vipLabel = itemView.findViewById(R.id.tv_vip);
            tunerText1 = itemView.findViewById(R.id.tv_select_tuner_1);
            tunerText2 = itemView.findViewById(R.id.tv_select_tuner_2);
            tunerText3 = itemView.findViewById(R.id.tv_select_tuner_3);
            tunerText4 = itemView.findViewById(R.id.tv_select_tuner_4);
            tunerText5 = itemView.findViewById(R.id.tv_select_tuner_5);
            tunerText6 = itemView.findViewById(R.id.tv_select_tuner_6);
            tunerLabels = new ArrayList<>();
            tunerLabels.add(tunerText1);
            tunerLabels.add(tunerText2);
            tunerLabels.add(tunerText3);
            tunerLabels.add(tunerText4);
            tunerLabels.add(tunerText5);
            tunerLabels.add(tunerText6);
        }
    }
}
