/*
 * Shows a single image, loaded from a URL, in a PhotoView. newInstance stores the URL in the
 * arguments under "url", and onCreate reads it back. onCreateView inflates the layout and finds
 * the PhotoView. onActivityCreated then loads the URL into that view with a placeholder. That
 * order matters, because the view must exist before loading starts, and onActivityCreated runs
 * after onCreateView.
 */
package com.tortelin.consultant.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片查看
 */
public class ImageDetailFragment extends Fragment {

    public String mImageUrl;
    public PhotoView mImageView;
    public Bitmap bmp = null;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL stays null, and that null is what gets passed to the image
        // loader later.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (PhotoView) v.findViewById(R.id.image);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mImageView is already set here, because onCreateView has run. The placeholder is shown
        // while the image loads.
        Utils.showImageNoResize(getActivity(), mImageUrl, mImageView, R.mipmap.ic_image_placeholder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
