/*
 * Handles the chosen end date of a repeat booking. A date earlier than the stored start date is
 * rejected with a toast. Otherwise the date is stored and shown, the repeat configuration is
 * rebuilt from the controller, and a fresh preview is requested.
 */
package com.tortelin.consultant.ui.venuebooking;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;

/**
 * 重复预约结束日期选择回调。
 */
public class RepeatEndDateCallBack extends CallBack {
        public final VenueBookingActionController owner;

        public RepeatEndDateCallBack(VenueBookingActionController owner) {
            this.owner = owner;
        }

        @Override
        public void finish(String date) {
            // Slashes become dashes so the value matches the yyyy-MM-dd pattern used in the
            // comparison and the form stored on the state.
            String normalized = date.replace("/", "-");
            if (DateUtils.compareDate(normalized, owner.state.repeatStartDate, "yyyy-MM-dd") < 0) {
                ViewInject.toast("截止日期不得早于开始日期");
                return;
            }
            owner.state.repeatEndDate = normalized;
            owner.binding.tvRepeatEndDate.setText(owner.formatRepeatDate(normalized));
            owner.state.repeatBookingConfig = owner.createRepeatConfig();
            owner.requestPreview(owner.state.memberId, owner.getSelectedContractId());
        }
    }
