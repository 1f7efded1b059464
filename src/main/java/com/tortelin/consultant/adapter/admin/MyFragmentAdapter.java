/*
 * Feeds a ViewPager with pages from a fragment list supplied by the caller, plus optional tab
 * titles. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the
 * pager drop and re-create its pages. setFragments relies on this: it first removes the old
 * fragments from the FragmentManager, then swaps the list and refreshes.
 */
package com.tortelin.consultant.adapter.admin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    /**
     * getCount and getItem read this list directly, so it must be non-null and hold every page
     * before the pager queries it.
     */
    public List<Fragment> fragments;
    public FragmentManager fm;
    //tab名的列表
    public String[] mTabTitles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] mTabTitles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.mTabTitles = mTabTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so after
        // notifyDataSetChanged all pages are rebuilt from the current list.
        return POSITION_NONE;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array may be null or shorter than the fragment list. For example, with 2
        // titles and 3 fragments, page 2 falls back to the base PagerAdapter title, which is null.
        if (mTabTitles != null && mTabTitles.length > position) {
            return mTabTitles[position];
        } else {
            return super.getPageTitle(position);
        }

    }

    public void setFragments(ArrayList<Fragment> fragments) {
        if (this.fragments != null) {
            // The old fragments are removed and the transaction is run at once with
            // executePendingTransactions. Otherwise FragmentPagerAdapter, which finds existing
            // pages by tag, could reattach the old instances instead of asking getItem for the new
            // ones.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }

        this.fragments = fragments;
        notifyDataSetChanged();
    }

}
