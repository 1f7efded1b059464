// Stand-in for FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of the tags of a
// TagAdapter; a tapped tag is reported to OnTagClickListener and, when setMaxSelectCount allows
// selection (-1: any number, 0: none, 1: one at a time), is selected or unselected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * The library also reads this limit from the max_select XML attribute, while this stub starts
     * at -1 and takes it only from setMaxSelectCount.
     */
    private int mSelectedMax = -1;
    /**
     * The selection is not saved with the view's instance state, unlike the library, so it is lost
     * when the view is recreated.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp != null) {
                tagViewContainer.setLayoutParams(generateLayoutParams(lp));
                if (lp instanceof MarginLayoutParams) {
                    // the frame keeps the tag's margins; the tag fills the frame
                    tagView.setLayoutParams(new ViewGroup.LayoutParams(lp.width, lp.height));
                }
            } else {
                tagViewContainer.setLayoutParams(generateDefaultLayoutParams());
            }
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                doSelect((TagView) v, position);
                if (mOnTagClickListener != null) {
                    // This stub has no OnSelectListener, so the tap listener is the only report of
                    // a selection change.
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelectedView.size() > count) {
            for (Integer i : mSelectedView) {
                ((TagView) getChildAt(i)).setChecked(false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    private void doSelect(TagView child, int position) {
        if (child.isChecked()) {
            child.setChecked(false);
            mSelectedView.remove(position);
            return;
        }
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer previous = mSelectedView.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            mSelectedView.clear();
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        child.setChecked(true);
        mSelectedView.add(position);
    }
}
