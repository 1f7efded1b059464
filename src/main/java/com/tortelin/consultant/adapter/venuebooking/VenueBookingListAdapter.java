/*
 * Binds each venue to a list row with a cover image, name, sport tag and two booking tags, one for
 * whole booking and one for retail booking. Each tag shows only when the venue supports that mode.
 * Taps on either tag go to the adapter's child click listener, so the screen tells the two modes
 * apart by view id.
 */
package com.tortelin.consultant.adapter.venuebooking;

import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VenueBookingListAdapter extends BaseQuickAdapter<VenueBookingModels.Venue, BaseViewHolder> {
    public VenueBookingListAdapter(List<VenueBookingModels.Venue> data) {
        super(R.layout.item_venue_booking_ground, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VenueBookingModels.Venue item) {
        Utils.showImageShape(item.imageUrl, (ImageView) helper.getView(R.id.iv_cover), 15, R.drawable.venue_court_photo);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_sport_tag, item.sportTag);
        helper.setVisible(R.id.tv_whole, item.supportWhole);
        helper.setVisible(R.id.tv_retail, item.supportRetail);
        // These calls run after setVisible and decide the final state. They use GONE, so a hidden
        // tag takes no space.
        helper.getView(R.id.tv_whole).setVisibility(item.supportWhole ? android.view.View.VISIBLE : android.view.View.GONE);
        helper.getView(R.id.tv_retail).setVisibility(item.supportRetail ? android.view.View.VISIBLE : android.view.View.GONE);
        helper.addOnClickListener(R.id.tv_whole);
        helper.addOnClickListener(R.id.tv_retail);
    }
}
