/*
 * Chooses which home tab fragments a ViewPager shows, from a page count and whether the current
 * center is a parent center. With a parent center, 1 page shows only MineFragment, 2 pages show
 * IndexFragment then MineFragment, and more show IndexFragment, WorkTopFragment and MineFragment.
 * Otherwise 3 pages show IndexFragment, WorkTopFragment and MineFragment, and any other count
 * shows WorkTopFragment then MineFragment. Returning POSITION_NONE makes the pager rebuild every
 * fragment on notifyDataSetChanged, so changes made through the setters show once that is called.
 */
package com.tortelin.consultant.adapter.admin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tortelin.consultant.ui.admin.v2.IndexFragment;
import com.tortelin.consultant.ui.admin.v2.MineFragment;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;

public class IndexPageAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public int length;
    public boolean isParentCenter = false;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isParentCenter() {
        return isParentCenter;
    }

    public void setParentCenter(boolean parentCenter) {
        isParentCenter = parentCenter;
    }

    public IndexPageAdapter(Context context, FragmentManager fm, int length, boolean isParentCenter) {
        super(fm);
        this.context = context;
        this.length = length;
        this.isParentCenter = isParentCenter;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is created for each request; MineFragment is always the last
        // page in every layout.
        if (isParentCenter) {//是父馆
            if (length == 1) {
                return new MineFragment();
            } else if (length == 2) {
                switch (position) {
                    case 0:
                        return new IndexFragment();
                    default:
                        return new MineFragment();
                }
            } else {
                switch (position) {
                    case 0:
                        return new IndexFragment();
                    case 1:
                        return new WorkTopFragment();
                    default:
                        return new MineFragment();
                }
            }
        } else {
            //不是父馆
            if (length == 3) {
                switch (position) {
                    case 0:
                        return new IndexFragment();
                    case 1:
                        return new WorkTopFragment();
                    default:
                        return new MineFragment();
                }
            } else {
                // Position 0 gives WorkTopFragment and every later position gives MineFragment.
                switch (
                        position) {
                    case 0:
                        return new WorkTopFragment();
                    default:
                        return new MineFragment();
                }
            }

        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces FragmentStatePagerAdapter to destroy and recreate
        // its fragments when the data set changes, instead of reusing pages built for an earlier
        // layout.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pages carry no titles.
        return "";
    }


}
