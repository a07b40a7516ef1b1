/*
 * Lists the activity's soundNames as rows, keeps the chosen row's index in selectedPosition and
 * paints that row with the green background. A tap updates the index, passes it to the activity
 * through setSoundPosition and redraws the list so the highlight moves.
 */
package app.tuner.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.SettingActivity;

/**
 * The sounds of the settings' sound picker, the chosen one marked. A tap chooses a sound.
 */
public class SoundSelectAdapter extends BaseAdapter {
    public final SettingActivity activity;
    /**
     * Index into activity.soundNames of the highlighted row; a value outside that range leaves
     * every row with the plain background.
     */
    public int selectedPosition;

    public SoundSelectAdapter(SettingActivity activity, int selectedPosition) {
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return activity.soundNames.length;
    }

    @Override
    public Object getItem(int position) {
        return activity.soundNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_sound, parent, false));
        view.setText(activity.soundNames[position]);
        view.setBackgroundResource(position == selectedPosition ? R.drawable.bg_select_8_green : R.drawable.bg_select_8);
        // The listener is replaced on every bind, so a recycled view always reports the position
        // it currently shows.
        view.setOnClickListener(v -> {
            selectedPosition = position;
            activity.setSoundPosition(position);
            notifyDataSetChanged();
        });
        return view;
    }
}
