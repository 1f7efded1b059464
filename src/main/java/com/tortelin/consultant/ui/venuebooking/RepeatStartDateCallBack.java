/*
 * Stores and shows the chosen start date of a repeat booking without any range check, then
 * rebuilds the repeat configuration and requests a new preview, in that order.
 */
package com.tortelin.consultant.ui.venuebooking;

import com.tortelin.consultant.callback.CallBack;

/**
 * 重复预约开始日期选择回调。
 */
public class RepeatStartDateCallBack extends CallBack {
        public final VenueBookingActionController owner;

        public RepeatStartDateCallBack(VenueBookingActionController owner) {
            this.owner = owner;
        }

        @Override
        public void finish(String date) {
            // The dash form is the one the end-date callback compares against, so both dates stay
            // comparable.
            String normalized = date.replace("/", "-");
            owner.state.repeatStartDate = normalized;
            owner.binding.tvRepeatStartDate.setText(owner.formatRepeatDate(normalized));
            owner.state.repeatBookingConfig = owner.createRepeatConfig();
            owner.requestPreview(owner.state.memberId, owner.getSelectedContractId());
        }
    }
