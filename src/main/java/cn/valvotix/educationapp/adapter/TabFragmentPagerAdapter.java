/*
 * Serves the given fragments as ViewPager pages, page i being fragments.get(i), with the page
 * count equal to the list size.
 */
package cn.valvotix.educationapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the list.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page whose fragment the FragmentManager does
        // not hold yet, and it returns the list's own instance rather than a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
