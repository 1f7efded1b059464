/*
 * Feeds a spinner from a fixed array of strings, one text row per entry. getView inflates
 * spinner_item only when no row is offered for reuse. It caches that row's tv_value in a
 * ViewHolder stored as the view's tag, then sets the entry's text.
 */
package com.tortelin.consultant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelin.consultant.R;

public class ReportSpinnerAdapter extends BaseAdapter {
    public Context mContext;
    public String[] mItems;

    public ReportSpinnerAdapter(Context context, String[] items){
        this.mContext = context;
        this.mItems = items;
    }
    @Override
    public int getCount() {

        // The row count always follows the array length.
        return mItems.length;
    }

    @Override
    public Object getItem(int position) {
        return  mItems[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay stable only while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, null);
            holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder in the tag, so the view lookup is skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        // Text is set on every call, because a reused row still shows its previous entry.
        holder.tv_value.setText(mItems[position]);
        return convertView;
    }
    public static final class ViewHolder {
        public TextView tv_value;
    }
}
