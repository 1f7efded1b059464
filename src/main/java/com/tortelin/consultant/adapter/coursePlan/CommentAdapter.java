/*
 * Shows each comment's text in a row. Taps on tv_delete, tv_change and the whole row rl are
 * reported as child clicks, so the owning screen tells them apart by view id.
 */
package com.tortelin.consultant.adapter.coursePlan;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.comment.Comments;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comments, BaseViewHolder> {
	public CommentAdapter(List<Comments> data) {
		super(R.layout.common_comment_item, data);
	}

	@Override
	public void convert(BaseViewHolder holder, Comments item) {
		holder.setText(R.id.tv_content, item.getComment());
		holder.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_change).addOnClickListener(R.id.rl);

	}
}
