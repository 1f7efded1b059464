/*
 * Supplies a list of fragments, with optional tab titles, to a ViewPager. Because getItemPosition
 * returns POSITION_NONE, every notifyDataSetChanged makes the pager drop all pages and call
 * getItem again. setFragments relies on this: it first removes the old fragments from the
 * FragmentManager, then swaps in the new list.
 */
package com.tortelin.consultant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    public FragmentManager fm;
    public List<Fragment> fragments;
    public String[] mTabTitles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    // Forces every page to be rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array may be missing or shorter than the fragment list. Positions past its
        // end fall back to the superclass default.
        if (mTabTitles != null && mTabTitles.length > position){
            return mTabTitles[position];
        }
        return super.getPageTitle(position);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // The removal runs synchronously. Otherwise FragmentPagerAdapter could still find the
            // old fragments under their page tags and reattach them instead of calling getItem for
            // the new ones.
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.mTabTitles = titles;
    }
}
