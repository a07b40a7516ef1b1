/*
 * Hands a caller-supplied list of fragments to a ViewPager, giving page count and page content by
 * list position.
 */
package tuner.guitar.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of the full-screen tuner picker, one fragment per instrument.
 */
public class TunerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored as given, not copied, so the caller's list is the page source.
     */
    public final ArrayList<Fragment> fragments;

    public TunerPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragments) {
        // Only the visible page is moved to the resumed state; the other pages stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when no fragment for this position exists yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
