/*
 * Generic list adapter that holds a collection of items, inflates or reuses one row layout per
 * position through AdapterHolder, and hands each row to the subclass's convertView along with a
 * scrolling flag. The constructor registers the adapter as the list's scroll listener, so scroll
 * state changes flip isScrolling, and scroll events are forwarded to one optional extra listener.
 * When scrolling stops, the data set is marked changed so visible rows are bound again with
 * isScrolling false. refresh swaps in a new collection and redraws the list.
 */
package com.tortelin.consultant.frame.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class KJAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {

    public Context mCxt;
    public Collection<T> mDatas;
    public final int mItemLayoutId;
    public LayoutInflater mInflater;
    public boolean isScrolling;

    public AbsListView mList;

    public KJAdapter(AbsListView list, Collection<T> datas, int itemLayoutId) {
        // A null collection becomes an empty list, so getCount and getItem never see null.
        mDatas = datas == null ? new ArrayList<T>(0) : datas;
        mItemLayoutId = itemLayoutId;
        mList = list;
        mCxt = list.getContext();
        mInflater = LayoutInflater.from(mCxt);
        // The adapter takes the list's scroll listener slot, so other code must use
        // addOnScrollListener. Setting another listener directly on the list would stop
        // isScrolling from updating.
        mList.setOnScrollListener(this);
    }

    public AbsListView.OnScrollListener listener;
    /**
     * 添加滚动事件监听，如果要使用滚动加载的话
     */
    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        // Only one forwarded listener is kept; a later call replaces the earlier one.
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // A List is indexed directly. A Set is copied into a new list on each call, so position
        // follows the set's iteration order. Any other collection type gives null.
        if (mDatas instanceof List) {
            return ((List<T>) mDatas).get(position);
        } else if (mDatas instanceof Set) {
            return new ArrayList<T>(mDatas).get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder viewHolder = getViewHolder(position, convertView, parent);
        T item = getItem(position);
        convert(viewHolder, item, isScrolling, position);
        return viewHolder.getConvertView();
    }

    private AdapterHolder getViewHolder(int position, View convertView, ViewGroup parent)
    {
        // AdapterHolder.get receives the recycled view, the parent and the row layout id, and the
        // returned holder supplies the view that getView returns.
        return AdapterHolder.get(convertView, parent, mItemLayoutId, position);
    }

    public void convert(AdapterHolder helper, T t, boolean isScrolling, int position) {
        convertView(helper, getItem(position), isScrolling, position);
    }

    public abstract void convertView(AdapterHolder helper, T item, boolean isScrolling, int position);

    public Collection<T> getDatas()
    {
        return mDatas;
    }

    /**
     * 改变资源(刷新列表)
     */
    public void refresh(Collection<T> datas)
    {
        mDatas = datas == null ? new ArrayList<T>(0) : datas;
        notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            isScrolling = false;
            // Rebinding the visible rows here lets convertView do work it skipped while
            // isScrolling was true.
            notifyDataSetChanged();
        } else {
            isScrolling = true;
        }
        if (listener != null) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
