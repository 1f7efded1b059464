/*
 * Lists pre-booked private course orders in swipeable rows with a checkbox, status, counts,
 * activation mode, amounts and notes. A status of -1 marks a row as pending approval ("审批中"), and
 * the isEdit flag decides whether such rows can be checked. Selection state lives on each
 * PrePrivateCoursePage, and the bulk methods read or change it across mData and then refresh every
 * row. openSwipeLayout is shared by all rows so that opening one row closes the previously opened
 * one. Edit, approval-detail, delete and checkbox taps are registered as child clicks for the host
 * to handle.
 */
package com.tortelin.consultant.adapter.saleCourse;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCoursePage;
import com.tortelin.consultant.enums.CardType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description 预约课详情列表
 */

public class PreCourseListAdapter extends BaseQuickAdapter<PrePrivateCoursePage, BaseViewHolder> {

    /**
     * Changes which pending rows show a checkbox and how setSelect and isSelectAll treat pending
     * items; go through setEdit so the rows are rebound.
     */
    public boolean isEdit = false;//编辑列表item
    /**
     * The row most recently opened, assigned in onOpen; it stays null until a row is first opened.
     */
    public SwipeLayout openSwipeLayout;

    public PreCourseListAdapter(List<PrePrivateCoursePage> data) {
        super(R.layout.precourse_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PrePrivateCoursePage item) {
        //审批被拒绝的 不显示审批详情 如果有审批则显示
        helper.getView(R.id.tv_approval_detail).setVisibility(View.GONE);

        // Both views are hidden first so a recycled view does not keep the visibility from its
        // previous item; the branches below then show what this status needs.
        helper.setVisible(R.id.tv_edit, false).setVisible(R.id.iv_check, false);
        // Pending rows get a checkbox only in edit mode and never the edit button, while every
        // other status shows both whatever isEdit is.
        if (item.getStatus() == -1) {
            if (isEdit) {
                helper.setVisible(R.id.iv_check, true);
            }
            helper.setText(R.id.tv_status, "审批中");
        } else {
            helper.setVisible(R.id.tv_edit, true).setVisible(R.id.iv_check, true);
            helper.setText(R.id.tv_status, "");
        }
        // The approval-detail link depends only on an approval id existing, not on the status.
        if (item.getApprovalId() != null) {
            helper.setVisible(R.id.tv_approval_detail, true);
        }
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_checkbox_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_checkbox_normal);
        }
        helper.setText(R.id.tv_course_name, item.getCourseName());
        // Times cards show sessions and a unit price. For example, count 10 and freeCount 2 give
        // "有效节数：10节(含赠送2节)". Other card types show days and a blank unit price.
        if (item.getCardType() == CardType.TimesCard.value()) {
            if (item.getFreeCount() > 0) {
                helper.setText(R.id.tv_count, AppHelper.startBuilder("有效节数：").append(item.getCount()).append("节")
                        .append("(含赠送").append(item.getFreeCount()).append("节)").toString());
            } else {
                helper.setText(R.id.tv_count, AppHelper.startBuilder("有效节数：").append(item.getCount()).append("节").toString());
            }
            helper.setText(R.id.tv_price_unit, AppHelper.startBuilder("课单价：").append(item.getCourseBuyUnitPrice()).append("元").toString());
        } else {
            helper.setText(R.id.tv_count, AppHelper.startBuilder("有效天数：").append(item.getCount()).append("天").toString());
            helper.setText(R.id.tv_price_unit, "");
        }
        // Null is tested first because the comparisons with 1 to 4 unbox the value and would throw
        // on null; any other value sets no text here.
        if (item.getActivatedMode() == null) {
            helper.setText(R.id.tv_activate_mode, "生效方式：--");
        } else if (item.getActivatedMode() == 1) {
            helper.setText(R.id.tv_activate_mode, "生效方式：立即生效");
        } else if (item.getActivatedMode() == 2) {
            helper.setText(R.id.tv_activate_mode, "生效方式：指定天数内生效");
        } else if (item.getActivatedMode() == 3) {
            helper.setText(R.id.tv_activate_mode, "生效方式：指定日期内生效");
        } else if (item.getActivatedMode() == 4) {
            helper.setText(R.id.tv_activate_mode, "生效方式：首次使用生效");
        }
        helper.setText(R.id.tv_amount, AppHelper.startBuilder("实收金额：").append(item.getAmount()).append("元").toString());
        // A zero deposit blanks the line instead of showing a zero amount.
        if (item.getDepositAmount() == 0) {
            helper.setText(R.id.tv_deposit_amount, "");
        } else {
            helper.setText(R.id.tv_deposit_amount, AppHelper.startBuilder("定金抵扣：").append(item.getDepositAmount()).append("元").toString());
        }
        // With a deduction of 50 and 150 still to pay, the rows read "优惠金额：50元" and "还需支付：150元".
        // Without a deduction, the coupon view is reused for the amount to pay in red, and the
        // need-pay view is blanked.
        if (item.getAllDeductionAmount() > 0) {
            helper.setText(R.id.tv_coupon_amount, AppHelper.startBuilder("优惠金额：").append(item.getAllDeductionAmount()).append("元").toString());
            helper.setTextColor(R.id.tv_coupon_amount, mContext.getResources().getColor(R.color.colorFont24));
            helper.setText(R.id.tv_need_pay_amount, "还需支付：" + item.getNeedPayAmout() + "元");
        } else {
            helper.setText(R.id.tv_coupon_amount, AppHelper.startBuilder("还需支付：").append(item.getNeedPayAmout()).append("元").toString());
            AppHelper.setHolderTextColor(mContext, R.color.colorRed, helper, R.id.tv_coupon_amount);
            helper.setText(R.id.tv_need_pay_amount, "");
        }
        helper.setText(R.id.tv_comment, AppHelper.startBuilder("备注：").append(item.getNotes()).toString());
        helper.addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_approval_detail).addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.iv_check);
        // This reads the visibility set earlier in this same bind, so the course name is clickable
        // exactly when the checkbox shows; pending rows outside edit mode are not clickable.
        if (helper.getView(R.id.iv_check).getVisibility() == View.VISIBLE) {
            helper.addOnClickListener(R.id.tv_course_name);
        }


        final SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        //由于复用的问题，如果后面不调用close，那么其实每一个item的swipeLayout的状态是一样的
        swipeLayout.close();

        // The listener only refers to this row's own swipeLayout, so a recycled view keeps the one
        // it got at its first bind.
        if (swipeLayout.getTag(R.id.swipeLayout) != null) {
            return;
        }
        // The tag marks that this view already has its listener, so later binds do not stack
        // another listener on each call.
        swipeLayout.setTag(R.id.swipeLayout, Boolean.TRUE);
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                if (openSwipeLayout != null){
                    openSwipeLayout.close();
                }
                openSwipeLayout = swipeLayout;
                //这样统一的只有一个被打开
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });

    }

    /**
     * Every row is refreshed because checkbox and edit-button visibility depend on this flag.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Ids come back in list order, and the list is empty when nothing is selected.
     */
    public List<Long> getSelectIds() {
        List<Long> ids = new ArrayList<>();
        for (PrePrivateCoursePage one : mData) {
            if (one.isSelected()) {
                ids.add(one.getId());
            }
        }
        return ids;
    }

    /**
     * Sums getNeedPayAmout over the selected items in double arithmetic, giving 0 when none are
     * selected.
     */
    public double getTotalSelectAmount() {
        double amount = 0;
        for (PrePrivateCoursePage one : mData) {
            if (one.isSelected()) {
                amount += one.getNeedPayAmout();
            }
        }
        return amount;
    }


    /**
     * 批量删除，
     */
    public void removeSelect() {
        // Removing through the iterator keeps the loop valid; calling mData.remove inside a
        // for-each would throw ConcurrentModificationException.
        Iterator<PrePrivateCoursePage> it = mData.iterator();
        while (it.hasNext()) {
            PrePrivateCoursePage x = it.next();
            if (x.isSelected()) {
                it.remove(); //使用迭代器的remove()方法删除元素
            }
        }
        notifyDataSetChanged();
    }

    //全选
    public void setSelect(boolean select) {
        // Outside edit mode, selecting all skips pending items and leaves their flag as it was,
        // while deselecting clears every item. In edit mode, every item gets the given value.
        for (PrePrivateCoursePage item : mData) {
            if (!isEdit) {
                if (select) {
                    //审批中的不可以选择
                    if (item.getStatus() != -1) {
                        item.setSelected(true);
                    }
                } else {
                    item.setSelected(false);
                }
            } else {
                item.setSelected(select);
            }
        }
        notifyDataSetChanged();
    }

    //是否全选，非编辑状态下忽略审批中的
    public boolean isSelectAll() {
        // An empty list counts as fully selected, so this returns true.
        boolean isSelectAll = true;
        for (PrePrivateCoursePage item : mData) {
            if (!isEdit) {
                // For example, if items [pending unselected, normal selected] are checked outside
                // edit mode, the result is true; in edit mode it is false.
                if (item.getStatus() != -1 && !item.isSelected()) {
                    isSelectAll = false;
                    break;
                }
            } else {
                if (!item.isSelected()) {
                    isSelectAll = false;
                    break;
                }
            }
        }
        return isSelectAll;
    }
}
