/*
 * Static helpers shared by the venue dialogs: a dp-to-pixel conversion, a styler that paints each
 * weekday button from a parallel boolean array, and a binder that shows selected slots as a
 * horizontal card list. The list is driven by an adapter only this class can create. The adapter
 * turns slots into simple time and court pairs and shows a single placeholder card when there are
 * none.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ItemVenueScheduleDialogSelectedSlotBinding;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 场馆弹窗工具类，集中承载重复周按钮样式和选中场次列表。
 *
 */
public final class VenueDialogUiHelper {

    /**
     * dp 转 px 的简化工具方法。
     *
     */
    public static int dp(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 4 dp at density
        // 2.75 gives 11.0 + 0.5, truncated to 11, and 3 dp gives 8.25 + 0.5 = 8.75, truncated to
        // 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把重复周选择状态同步到星期按钮。
     *
     */
    public static void refreshRepeatWeekViews(Context context, TextView[] weekViews, boolean[] selectedDays) {
        // selectedDays must be at least as long as weekViews, index for index, or the loop throws.
        for (int i = 0; i < weekViews.length; i++) {
            weekViews[i].setTextColor(selectedDays[i] ? Color.WHITE : Color.parseColor("#4E5969"));
            // A new 4 dp rounded background is built for every button on every refresh, with one
            // fill for selected days and another for unselected ones.
            weekViews[i].setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(dp(context, 4))
                    .setSolidColor(Color.parseColor(selectedDays[i] ? "#62BDD7" : "#F2F5F6"))
                    .build());
        }
    }

    /**
     * 绑定弹窗共用的“已选择场次”横向卡片列表。
     *
     */
    public static void bindSelectedSlots(Context context,
                                         RecyclerView recyclerView,
                                         List<VenueBookingModels.ScheduleSlot> selectedSlots) {
        // A fresh adapter replaces any earlier one on each call.
        DialogSelectedSlotAdapter adapter = new DialogSelectedSlotAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter.setData(selectedSlots);
    }

    public static class DialogSelectedSlotItem {
        public final String time;
        public final String courtName;

        public DialogSelectedSlotItem(String time, String courtName) {
            this.time = time;
            this.courtName = courtName;
        }
    }

    public static class DialogSelectedSlotAdapter extends RecyclerView.Adapter<DialogSelectedSlotAdapter.Holder> {

        /**
         * Replaced as a whole by setData; onBindViewHolder reads it by position.
         */
        public final List<DialogSelectedSlotItem> data = new ArrayList<>();

        /**
         * The private constructor means instances come only from bindSelectedSlots.
         */
        private DialogSelectedSlotAdapter() {
        }

        public void setData(List<VenueBookingModels.ScheduleSlot> selectedSlots) {
            data.clear();
            // Null or empty input still yields one placeholder card, so the list is never blank.
            if (selectedSlots == null || selectedSlots.isEmpty()) {
                data.add(new DialogSelectedSlotItem("暂无场次", "--"));
            } else {
                for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
                    // Each slot contributes its time range from getTimeRange and its court name.
                    data.add(new DialogSelectedSlotItem(slot.getTimeRange(), slot.courtName));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemVenueScheduleDialogSelectedSlotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            DialogSelectedSlotItem item = data.get(position);
            holder.binding.tvTime.setText(item.time);
            holder.binding.tvCourt.setText(item.courtName);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final ItemVenueScheduleDialogSelectedSlotBinding binding;

            public Holder(ItemVenueScheduleDialogSelectedSlotBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
