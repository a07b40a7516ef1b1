/*
 * Shows one instrument category in the tuner selector. A type from 0 to 5 picks the highlighted
 * dot, the card colour and image, the dot colours, and the list of tuner ids passed to
 * TunerSelectAdapter. initViews reads the type from the fragment arguments and builds the list.
 * For the category stored under initI, it also restores the selection from the host
 * TunerSelectActivity, and getCurrentIndex exposes the adapter's chosen position.
 */
package com.pellalor.h07y.hhiu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.TunerSelectActivity;

import ui.base.BaseFragment;
import ui.select.TunerSelectAdapter;

public class SelectTunerFragment extends BaseFragment   {

    @BindView(R.id.cl_bg)
    public ConstraintLayout cl_bg;
    @BindView(R.id.iv_select_name)
    public ImageView iv_select_name;
    @BindView(R.id.iv_point_one)
    public ImageView iv_point_one;
    @BindView(R.id.iv_point_two)
    public ImageView iv_point_two;
    @BindView(R.id.iv_point_three)
    public ImageView iv_point_three;
    @BindView(R.id.iv_point_four)
    public ImageView iv_point_four;
    @BindView(R.id.iv_point_five)
    public ImageView iv_point_five;
    @BindView(R.id.iv_point_six)
    public ImageView iv_point_six;
    @BindView(R.id.recycleView)
    public RecyclerView mRecycleView;

    /**
     * Category index from 0 to 5; initViews overwrites it with the value from the arguments.
     */
    public int type = 0;
    public TunerSelectAdapter adapter;
    /**
     * Tuner ids listed for this category, in display order; filled by initTunerIds.
     */
    public int [] tunerIds;
    /**
     * The system re-creates a restored fragment through this constructor; its type comes back
     * from the arguments.
     */
    public SelectTunerFragment() {
    }

    public SelectTunerFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    /**
     * Returns a position in the adapter's list, not a tuner id; adapter is only set once initViews
     * has run.
     */
    public int getCurrentIndex() {
        return adapter.getSelectedPosition();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_tuner;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, and a missing key reads as 0.
        type = requireArguments().getInt("type");
        showTunerInfo(type);
        updatePointIndicators(type);


        mRecycleView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        initTunerIds();
        // The adapter receives tunerIds, so initTunerIds must fill it before this line.
        adapter = new TunerSelectAdapter(requireContext(), tunerIds, type);
        mRecycleView.setAdapter(adapter);

        // Only the category whose index is stored under initI (default 0) restores the current
        // selection; other pages leave the adapter's selection untouched.
        if (type == PreferenceUtil.getInt("initI", 0)) {
            // The host must be a TunerSelectActivity, or this cast fails.
            int tunerId = ((TunerSelectActivity) requireContext()).getSelectedIndex();
            Log.e("asd13", tunerId + "");
            // last position whose id matches the current tuner
            int i = -1;
            for (int j = 0; j < tunerIds.length; j++) {
                if (tunerId == tunerIds[j]) {
                    i = j;
                }
            }
            adapter.setSelectedPosition(i);
            // Example: type 0 with tuner id 18 gives i = 6, so the list scrolls to position 5 and
            // keeps one row above the selection visible. Matches in the first three rows, or no
            // match (-1), skip scrolling.
            if (i > 2) {
                mRecycleView.scrollToPosition(i - 1);
            }
        }
    }

    /**
     * Each type from 0 to 5 gets its own id list and list background. For example, type 2 lists
     * ids 1, 8, 9 and 10 on the default background; type 1 uses the green background, and types 3
     * and 5 use the red one.
     */
    public final void initTunerIds() {
        if (type == 0) {
            tunerIds = new int[]{0, 7, 5, 6, 16, 17, 18,19,20,21};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8);
        } else if (type == 2) {
            tunerIds = new int[]{1, 8, 9, 10};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8);
        } else if (type == 1) {
            tunerIds = new int[]{2,3,11};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8_green);
        } else if (type == 3) {
            tunerIds = new int[]{4, 12, 13};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8_red);
        } else if (type == 4) {
            tunerIds = new int[]{14};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8);
        } else if (type == 5 ) {
            tunerIds = new int[]{15};
            mRecycleView.setBackgroundResource(R.drawable.bg_select_8_red);
        }

    }
    /**
     * Recolours all six dots green for type 1 and red for types 3 and 5; other types keep the
     * images set in the layout or by showTunerInfo.
     */
    public final void updatePointIndicators(int type) {
        // 根据 type 设置 iv_point_xx 的图片颜色
        if (type == 1) {
            iv_point_one.setImageResource(R.drawable.icon_cycle_n_green);
            iv_point_two.setImageResource(R.drawable.icon_cycle_n_green);
            iv_point_three.setImageResource(R.drawable.icon_cycle_n_green);
            iv_point_four.setImageResource(R.drawable.icon_cycle_n_green);
            iv_point_five.setImageResource(R.drawable.icon_cycle_n_green);
            iv_point_six.setImageResource(R.drawable.icon_cycle_n_green);
        } else if (type == 3||type==5) {
            iv_point_one.setImageResource(R.drawable.icon_cycle_n_red);
            iv_point_two.setImageResource(R.drawable.icon_cycle_n_red);
            iv_point_three.setImageResource(R.drawable.icon_cycle_n_red);
            iv_point_four.setImageResource(R.drawable.icon_cycle_n_red);
            iv_point_five.setImageResource(R.drawable.icon_cycle_n_red);
            iv_point_six.setImageResource(R.drawable.icon_cycle_n_red);
        }
    }

    /**
     * Highlights the dot at the given position, sets the card background and loads the instrument
     * image. Values outside 0 to 5 change nothing.
     */
    public void showTunerInfo(int position) {
        // initViews passes the fragment's type as the position, so category 3 highlights the
        // fourth dot and loads the image for that case into iv_select_name.
        switch (position) {
            default:
                break;
            case 0:
                iv_point_one.setImageResource(R.drawable.icon_cycle_s);
                cl_bg.setBackgroundResource(R.drawable.btn_yellow_8);

                Glide.with(requireContext()).load(R.mipmap.icon_select_guitar)
                        .into(iv_select_name);
                break;
            case 1:
                iv_point_two.setImageResource(R.drawable.icon_cycle_s_green);
                cl_bg.setBackgroundResource(R.drawable.btn_green_8);
                Glide.with(requireContext()).load(R.mipmap.icon_select_bass)
                        .into(iv_select_name);
                break;
            case 2:
                iv_point_three.setImageResource(R.drawable.icon_cycle_s);
                cl_bg.setBackgroundResource(R.drawable.btn_yellow_8);
                Glide.with(requireContext()).load(R.mipmap.icon_select_uku)
                        .into(iv_select_name);
                break;
            case 3:
                iv_point_four.setImageResource(R.drawable.icon_cycle_s_red);
                cl_bg.setBackgroundResource(R.drawable.btn_red2_8);
                Glide.with(requireContext()).load(R.mipmap.icon_select_violin)
                        .into(iv_select_name);
                break;
            case 4:
                iv_point_five.setImageResource(R.drawable.icon_cycle_s);
                cl_bg.setBackgroundResource(R.drawable.btn_yellow_8);
                Glide.with(requireContext()).load(R.mipmap.icon_select_cel)
                        .into(iv_select_name);
                break;
            case 5:
                iv_point_six.setImageResource(R.drawable.icon_cycle_s_red);
                cl_bg.setBackgroundResource(R.drawable.btn_red2_8);
                Glide.with(requireContext()).load(R.mipmap.icon_select_vio)
                        .into(iv_select_name);
                break;
        }
    }




}
