/*
 * Full-screen image viewer. A start method puts the image URL, a white-title flag and a title into
 * the launch bundle. initData reads them and loads the image into a zoomable PhotoView with a
 * placeholder, and initWidget sets up a title bar whose left button closes the page.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import uk.co.senab.photoview.PhotoView;

/**
 * @desc 展示图片页面
 */

public class ShowImageActivity extends BaseActivity {
    @BindView(id = R.id.photoView)
    public PhotoView photoView;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    /**
     * Bundle keys shared by startActivity and initData, so both sides must use these constants.
     */
    public static String IMAGE_URL = "url";
    public String mImageUrl = "";

    public static String WHITE_TITLE = "WHITE_TITLE";
     public static String TITLE = "title";
    public boolean isWhiteTitle = false;

    public String mTitle = "";

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mImageUrl = bundle.getString(IMAGE_URL);
            isWhiteTitle = bundle.getBoolean(WHITE_TITLE, false);
            mTitle=bundle.getString(TITLE);
            // The image loads only when a bundle is present; without one, photoView stays empty.
            Utils.showImageNoResize(aty, mImageUrl,
                    photoView, R.mipmap.ic_image_placeholder);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(mTitle);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the flag the title bar keeps the colours from the layout; with it, the theme,
        // back icon, background and title colour all switch together.
        if (isWhiteTitle) {
            Utils.setWhiteTheme(aty);
            titlebar.setLeftBackground(R.mipmap.ic_back);
            titlebar.setTitleBg(R.color.setting_title_color);
            titlebar.setTitleColor(R.color.colorPrimaryText);
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_show_image);
    }


    /**
     * UI页面跳转
     *
     * @param aty
     * @param imageUrl
     */
    public static void startActivity(Activity aty, String imageUrl,boolean isWhiteTitle,String title) {
        Bundle b = new Bundle();
        b.putString(IMAGE_URL, imageUrl);
        b.putBoolean(WHITE_TITLE, isWhiteTitle);
        b.putString(TITLE,title);
        ((BaseActivity) aty).showActivity(aty, ShowImageActivity.class, b);
    }

    /**
     * UI页面跳转
     *
     * @param aty
     * @param imageUrl
     */
    public static void startActivity(Activity aty, String imageUrl) {
        // Short form with a dark title bar and the fixed default title.
        startActivity(aty,imageUrl,false,"图片详情");
    }
}
