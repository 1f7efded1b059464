/*
 * Shows notifications grouped under date headers. Each row is either an object-linked notice or a
 * user event. Normal mode offers swipe-to-delete, and edit mode shows a selection checkbox
 * instead. Clicks are not handled here: they are posted to EventBus as NotificationSelectEvent or
 * UserNotificationClickEvent with the adapter position, so subscribers apply the data changes.
 * update switches the mode and replaces the data.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.UserNotificationSection;
import com.tortelin.consultant.enums.UserNotificationStatus;
import com.tortelin.consultant.event.NotificationSelectEvent;
import com.tortelin.consultant.event.UserNotificationClickEvent;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationAdapter extends BaseSectionQuickAdapter<UserNotificationSection, BaseViewHolder> {
    /**
     * Action codes carried by UserNotificationClickEvent. TraineeDetail is never assigned here, so
     * it holds 0, which differs from Delete's 1.
     */
    public static int Delete = 1;
    public static int TraineeDetail;

    public boolean isEdit = false;

    public NotificationAdapter(List<UserNotificationSection> data, boolean isEdit) {
        super(R.layout.activity_notification_item, R.layout.item_date_header, data);
        this.isEdit = isEdit;
    }

    public void update(List<UserNotificationSection> data, boolean isEdit, int position) {
        this.isEdit = isEdit;
        // At position 0 the new list goes through setNewData. Otherwise mData is replaced directly
        // and every row is rebound.
        if (position == 0) {
            setNewData(data);
        } else {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, final UserNotificationSection item) {
        // Rows with an objectId show the object's name and content. The avatar's third argument is
        // the adapter position rather than a user id.
        if (item.t.getObjectId() != null) {
            helper.setText(R.id.tv_name_phone, item.t.getObjectName());
            helper.setText(R.id.tv_event_type, item.t.getContent());
            ImageTextView riv_head = helper.getView(R.id.riv_head);
            riv_head.setImage(item.t.getObjectUrl(), item.t.getContent(), (long) helper.getAdapterPosition());

        } else {
            helper.setText(R.id.tv_name_phone, item.t.getUsername() + " " + item.t.getUserPhone());
            helper.setText(R.id.tv_event_type, item.t.getEventTypeStr());
            ImageTextView riv_head = helper.getView(R.id.riv_head);
            riv_head.setImage(item.t.getUserPhoto(), item.t.getUsername(), item.t.getUserId());
        }

        // For a value shaped like "yyyy-MM-dd HH:mm:ss", characters 11 to 15 are "HH:mm". Strings
        // shorter than 16 characters make substring throw.
        helper.setText(R.id.tv_time, item.t.getCreateTime().substring(11, 16));

        if (item.t.getStatus().intValue() == UserNotificationStatus.Unread.value()) {
            helper.setVisible(R.id.tv_unread, true);
        } else {
            helper.setVisible(R.id.tv_unread, false);
        }

        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Closing the swipe layout on each bind keeps a recycled row from appearing with another
        // row's delete action revealed.
        swipeLayout.close();

        if (isEdit) {
            helper.getView(R.id.cb_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cb_select).setVisibility(View.GONE);
        }

        // In edit mode the arrow is hidden and swiping is disabled, so delete is reachable only in
        // normal mode.
        helper.setVisible(R.id.iv_arrow, isEdit ? false : true);

        ((SwipeLayout) helper.getView(R.id.swipeLayout)).setSwipeEnabled(isEdit ? false : true);

        if (isEdit) {
            ((CheckBox) helper.getView(R.id.cb_select)).setChecked(item.t.isSelected());
            // The click only flips the checkbox. The item's selected flag is not changed here; the
            // event carries the new value and position for a subscriber to apply.
            helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CheckBox) helper.getView(R.id.cb_select)).setChecked(!item.t.isSelected());
                    EventBus.getDefault().post(new NotificationSelectEvent(!item.t.isSelected(), helper.getAdapterPosition()));
                }
            });
        } else {

            helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new UserNotificationClickEvent(Delete, helper.getAdapterPosition()));
                }
            });

            helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new UserNotificationClickEvent(TraineeDetail, helper.getAdapterPosition()));
                }
            });
        }

        // The separator line follows the section item's own flag.
        if (item.isShowLine()) {
            helper.setVisible(R.id.line, true);
        } else {
            helper.setVisible(R.id.line, false);
        }

    }

    @Override
    public void convertHead(BaseViewHolder helper, UserNotificationSection item) {
        // Header rows show only the section's date string.
        helper.setText(R.id.tv_date, item.header);
    }
}
