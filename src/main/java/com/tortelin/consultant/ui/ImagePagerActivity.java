/*
 * Shows a list of image URLs as swipeable full-screen pages, one ImageDetailFragment per URL, with
 * the title built from the current position and the total. Callers open it through either
 * startActivity overload, which packs the list, a 1-based start position and a delete flag into
 * the Intent. initData reads these back, builds the adapter and jumps to the start page. The urls
 * list is shared by the adapter, the page listener and the delete listener, so a deletion reaches
 * the pager by removing an entry and calling notifyDataSetChanged. Each deletion is also announced
 * as a DeleteImageEvent on the default EventBus.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.ui.fragment.ImageDetailFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.HackyViewPager;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImagePagerActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_CAN_DELETE = "canDelete";

    @BindView(id = R.id.pager)
    public HackyViewPager mPager;
    public int pagerPosition;
    public ImagePagerAdapter mAdapter;
    public ArrayList<String> urls;

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    public boolean canDelete = false;

    /**
     * The caller must be a BaseActivity, because the launch goes through its showActivity. The
     * position is read back as 1-based, so 1 opens the first image.
     */
    public static void startActivity(Activity activity, ArrayList<String> urls, int position, boolean canDelete) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        intent.putExtra(EXTRA_CAN_DELETE, canDelete);
        ((BaseActivity) activity).showActivity(activity, intent);
    }

    public View.OnClickListener backOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    /**
     * The event carries the current index and URL and is posted before the list changes, so
     * subscribers see the entry as it was. Deleting the last remaining image closes the screen
     * instead of leaving an empty pager. Otherwise the entry is removed and the title is rebuilt
     * from the new size: deleting page 2 of 3 leaves the pager on index 1, so the title is built
     * from 2 and 2.
     */
    public View.OnClickListener deleteOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new DeleteImageEvent(mPager.getCurrentItem(), urls.get(mPager.getCurrentItem())));
            if (urls.size() <= 1) {
                aty.finish();
            } else {
                urls.remove(mPager.getCurrentItem());

                // 更新标题
                CharSequence text = getString(R.string.viewpager_indicator, mPager.getCurrentItem() + 1, urls.size());
                titleBar.setTitle(text.toString());
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The index extra is treated as 1-based and defaults to 0 when absent.
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        canDelete = getIntent().getBooleanExtra(EXTRA_CAN_DELETE, false);
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        // The first title uses the 1-based start position as it is, together with the adapter's
        // count.
        CharSequence text = getString(R.string.viewpager_indicator, pagerPosition, mPager.getAdapter().getCount());
        titleBar.setTitle(text.toString());
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                titleBar.setTitle(text.toString());
                // From here on pagerPosition holds the 0-based page index, not the 1-based value
                // read from the Intent.
                pagerPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Converts the 1-based start position to the pager's 0-based index. The listener is
        // attached first, so onPageSelected refreshes the title when this call actually changes
        // the page.
        mPager.setCurrentItem(pagerPosition - 1);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        // Only with canDelete does the title bar show the right-hand delete icon. The back
        // listener is set in both modes.
        if (canDelete) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
            titleBar.setRightListener(deleteOnClickListener);
            titleBar.setRightBackground(R.mipmap.ic_delete_black);
        } else {
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }
        titleBar.setLeftListener(backOnClickListener);
        titleBar.setLeftBackground(R.mipmap.ic_back);

        titleBar.setTitleBg(R.color.setting_title_color);
        titleBar.setTitleColor(R.color.colorPrimaryText);

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.image_detail_pager);
    }


    public class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With a null list the pager simply shows no pages.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls.get(position);
            return ImageDetailFragment.newInstance(url);
        }

        /**
         * Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged. This lets
         * the removed URL's fragment disappear and the later pages shift into place.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }
    }

    /**
     * Wraps a single URL in a list and passes position 1, which initData turns into page index 0.
     */
    public static void startActivity(Activity activity, String url, boolean canDelete) {
        ArrayList<String> temp = new ArrayList<>();
        temp.add(url);
        startActivity(activity, temp, 1, canDelete);
    }

}
