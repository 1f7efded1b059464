/*
 * Shows one image from a URL in a zoomable PhotoView. The URL travels through the arguments bundle
 * set by newInstance and is read back in onCreate. The view is looked up in onCreateView, and
 * loading starts in onActivityCreated, which relies on both earlier lifecycle callbacks having
 * run.
 */
package com.tortelin.consultant.ui.admin.fragment;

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
 * Shows a single zoomable image loaded from the "url" argument.
 */
public class ImageDetailFragment extends Fragment {
    public String mImageUrl;
    public PhotoView mImageView;
    public Bitmap bmp = null;

    /**
     * Keeps the URL in the arguments bundle under "url", so it survives when the system re-creates
     * the fragment through the empty constructor.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageDetailFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate and onCreateView, so both mImageUrl and mImageView are already set
        // here.
        Utils.showImageNoResize(getActivity(), mImageUrl, mImageView, R.mipmap.ic_image_placeholder);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the "url" key used in newInstance; without arguments the URL stays
        // null.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (PhotoView) v.findViewById(R.id.image);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
