/*
 * Holds the views of one list row. A new row is inflated with the holder as its tag, and a
 * recycled row hands back that same holder with the new position. Views looked up by id are
 * cached, so each one is searched for once per row. The set methods cast the looked-up view and
 * change it.
 */
package com.tortelin.consultant.frame.widget;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one KJAdapter row: the row is inflated once and keeps its holder as tag, so a
 * recycled row reuses the views found before.
 */
public class AdapterHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    public int mPosition;

    private AdapterHolder(ViewGroup parent, int layoutId, int position) {
        // Inflated against parent so it gets parent's layout params, but not attached to it; the
        // adapter returns it through getConvertView.
        mConvertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
        mPosition = position;
    }

    public static AdapterHolder get(View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new AdapterHolder(parent, layoutId, position);
        }
        // A recycled convertView must be one this class inflated, since its tag is cast to
        // AdapterHolder.
        AdapterHolder holder = (AdapterHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so it is looked up again on the next call.
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong type fails where the caller uses the result, as when
        // setText is given the id of a view that is not a TextView.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
    }
}
