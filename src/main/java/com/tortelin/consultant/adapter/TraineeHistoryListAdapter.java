/*
 * Shows a trainee's body measurement history as a list whose rows are recycled. Each row shows
 * every measurement with its unit or "--", the note, up to four photo thumbnails that open a
 * pager, the record date, and a selection checkbox. Edit and delete controls appear only on
 * records made by the logged-in account. The adapter changes no records itself. Edit, delete and
 * compare actions are posted on the default EventBus with the row position, and the list screen
 * handles them. A delete event is posted only after the user confirms a hint dialog, and the
 * checkbox only shows the item's select flag, which convertView never changes.
 */
package com.tortelin.consultant.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeHistory;
import com.tortelin.consultant.event.TraineeHistoryCompareEvent;
import com.tortelin.consultant.event.TraineeHistoryEditEvent;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.TraineeHeathInfoHistoryListActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraineeHistoryListAdapter extends KJAdapter<TraineeHistory> {

    public String traineeName;

    public TraineeHistoryListAdapter(AbsListView view, List<TraineeHistory> mDatas, String traineeName) {
        super(view, mDatas, R.layout.activity_trainee_info_history_list_item);
        this.traineeName = traineeName;
    }

    /**
     * Null gives "--". Otherwise the Double's own text is followed by the unit, so a whole value
     * keeps its ".0", e.g. 65.0 becomes "65.0" plus the unit.
     */
    private String getDoubleVal(Double d, String unit) {
        if (d == null) {
            return "--";
        }
        return d + unit;
    }

    @Override
    public void convertView(AdapterHolder holder, TraineeHistory item, boolean isScrolling, int position) {
        holder.setText(R.id.tv_height, getDoubleVal(item.getHeight(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_weight, getDoubleVal(item.getWeight(), mCxt.getString(R.string.weight_unit)));
        holder.setText(R.id.tv_bust, getDoubleVal(item.getBust(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_waistline, getDoubleVal(item.getWaistline(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_hipline, getDoubleVal(item.getHipline(), mCxt.getString(R.string.length_unit)));
        // These three values are set as they come, with no unit or "--" fallback.
        holder.setText(R.id.tv_body_fat_rate, item.getBodyFatRate());
        holder.setText(R.id.tv_bmi, item.getBmi());
        holder.setText(R.id.tv_bmr, item.getBmr());
        holder.setText(R.id.tv_left_up_arm_girth, getDoubleVal(item.getLeftUpArmGirth(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_right_up_arm_girth, getDoubleVal(item.getRightUpArmGirth(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_left_thigh_girth, getDoubleVal(item.getLeftThighGirth(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_right_thigh_girth, getDoubleVal(item.getRightThighGirth(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_left_calf_girth, getDoubleVal(item.getLeftCalfGirth(), mCxt.getString(R.string.length_unit)));
        holder.setText(R.id.tv_right_calf_girth, getDoubleVal(item.getRightCalfGirth(), mCxt.getString(R.string.length_unit)));

        holder.setText(R.id.tv_comment, "备注：" + (StringUtils.isEmpty(item.getComment()) ? "--" : item.getComment()));
        if (item.getPictures() != null && item.getPictures().length > 0) {
            holder.getView(R.id.hs_photo).setVisibility(View.VISIBLE);
            // All four slots are cleared first because rows are recycled. Without this, a record
            // with fewer photos would show the previous row's images and open its pictures on tap.
            int[] slotIds = {R.id.iv_trainee_picture_1, R.id.iv_trainee_picture_2, R.id.iv_trainee_picture_3, R.id.iv_trainee_picture_4};
            for (int slotId : slotIds) {
                ImageView slot = (ImageView) holder.getView(slotId);
                slot.setImageDrawable(null);
                slot.setOnClickListener(null);
            }
            // Only indexes 0 to 3 get a slot. Any further pictures leave iv null and are skipped,
            // but every pager launch still receives the full picture list.
            for (int i = 0; i < item.getPictures().length; i++) {
                ImageView iv = null;
                if (i == 0) {
                    iv = (ImageView) holder.getView(R.id.iv_trainee_picture_1);
                    holder.getView(R.id.iv_trainee_picture_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the slot number (1 for the first thumbnail, up to 4) along
                            // with the list.
                            ImagePagerActivity.startActivity((Activity) mCxt, (ArrayList<String>) Utils.arrays2List(item.getPictures()), 1, false);
                        }
                    });
                } else if (i == 1) {
                    iv = (ImageView) holder.getView(R.id.iv_trainee_picture_2);
                    holder.getView(R.id.iv_trainee_picture_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePagerActivity.startActivity((Activity) mCxt, (ArrayList<String>) Utils.arrays2List(item.getPictures()), 2, false);
                        }
                    });
                } else if (i == 2) {
                    iv = (ImageView) holder.getView(R.id.iv_trainee_picture_3);
                    holder.getView(R.id.iv_trainee_picture_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePagerActivity.startActivity((Activity) mCxt, (ArrayList<String>) Utils.arrays2List(item.getPictures()), 3, false);
                        }
                    });
                } else if (i == 3) {
                    iv = (ImageView) holder.getView(R.id.iv_trainee_picture_4);
                    holder.getView(R.id.iv_trainee_picture_4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePagerActivity.startActivity((Activity) mCxt, (ArrayList<String>) Utils.arrays2List(item.getPictures()), 4, false);
                        }
                    });
                }
                if (iv != null) {
                    // Loads the picture at index i into the slot chosen above, using the
                    // application context.
                    Utils.showImage(AppContext.mCtx, item.getPictures()[i], iv);
                }
            }
        } else {
            holder.getView(R.id.hs_photo).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_record_time, Utils.timestamp2Str(item.getRecordTs(), "yyyy-MM-dd", "--"));
        // Edit and delete are offered only when the record's author id equals the current
        // account's id, compared as primitive longs.
        if (item.getRecordBy().longValue() != UserInfoManager.getInstance().getAccount().getId().longValue()) {
            holder.getView(R.id.rl_edit).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.rl_edit).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the row position, not the history id, so the list screen finds the
                    // record by index in its own list.
                    EventBus.getDefault().post(new TraineeHistoryEditEvent(TraineeHeathInfoHistoryListActivity.EDIT, position));
                }
            });
            holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete event is posted only from the dialog's finish callback, so
                    // dismissing without confirming sends nothing.
                    UIHelper.create().getHintDialog(mCxt, "确定删除该条记录?", new CallBack() {
                        @Override
                        public void finish(String result) {
                            super.finish(result);
                            EventBus.getDefault().post(new TraineeHistoryEditEvent(TraineeHeathInfoHistoryListActivity.DELETE, position));
                        }
                    });
                }
            });
        }

        // The checkbox is made visible on every row, so the visibility check below always passes
        // and each row gets the compare click.
        holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        // The icon only follows the item's select flag; it changes on the next redraw after the
        // flag is updated.
        if (item.isSelect()) {
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_select), R.mipmap.ic_checkbox_true);
        } else {
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_select), R.mipmap.ic_checkbox_false);
        }
        if (holder.getView(R.id.iv_select).getVisibility() == View.VISIBLE) {
            holder.getView(R.id.ll_section).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The compare event carries both the history id and the row position.
                    EventBus.getDefault().post(new TraineeHistoryCompareEvent(item.getHistoryId(), position));
                }
            });
        }
    }
}
