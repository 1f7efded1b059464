/*
 * Lists bookable venues and opens a chosen venue's schedule. initWidget sets up the title bar and
 * the list, wires item taps and the empty-layout retry, then loads once. loadVenueList clears the
 * list, shows a loading state and fetches the opened grounds. The repository maps them to venue
 * rows, and the empty layout then switches to error, no-data or hidden depending on the outcome.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.venuebooking.VenueBookingListAdapter;
import com.tortelin.consultant.databinding.ActivityVenueBookingListBinding;
import com.tortelin.consultant.domain.ground.AthleticGroundAppGround;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.domain.venuebooking.VenueBookingRepository;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AthleticGroundRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 场馆预定入口页，用于选择场地。
 */
public class VenueBookingListActivity extends BaseActivity {

    /**
     * Used only to convert fetched grounds into list rows.
     */
    public final VenueBookingRepository repository = new VenueBookingRepository();

    public ActivityVenueBookingListBinding binding;
    public VenueBookingListAdapter adapter;

    public static void getNewInstance(Activity activity) {
        activity.startActivity(new Intent(activity, VenueBookingListActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("选择场地");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts empty; rows arrive through setNewData in loadVenueList.
        adapter = new VenueBookingListAdapter(null);
        binding.rvVenue.setLayoutManager(new LinearLayoutManager(aty));
        binding.rvVenue.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field, the same adapter this listener is
                // registered on; a null item is ignored.
                VenueBookingModels.Venue venue = VenueBookingListActivity.this.adapter.getItem(position);
                if (venue == null) {
                    return;
                }
                // Tapping the tv_retail child opens the retail rent type; any other child the full one.
                int rentType = view.getId() == R.id.tv_retail
                        ? VenueScheduleActivity.RENT_TYPE_RETAIL
                        : VenueScheduleActivity.RENT_TYPE_FULL;
                openSchedule(venue, rentType);
            }
        });

        // Tapping the empty layout retries the fetch. It is reachable while an error, a no-data
        // message or the loading state is shown.
        binding.emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadVenueList();
            }
        });

        // Runs only after the adapter is created, because loadVenueList writes to it straight
        // away.
        loadVenueList();
    }

    @Override
    public void setRootView() {
        binding = ActivityVenueBookingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void loadVenueList() {
        // Clearing first keeps earlier rows from showing behind the loading state or after a
        // failed retry.
        adapter.setNewData(new ArrayList<VenueBookingModels.Venue>());
        binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        AthleticGroundRequest.getInstance().getOpenedAthleticGroundList(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A failure also empties the list, so the error layout is the only thing shown.
                adapter.setNewData(new ArrayList<VenueBookingModels.Venue>());
                binding.emptyLayout.setErrorType(EmptyLayout.ERROR);
                // Falls back to a generic message when the server sends none.
                ViewInject.toast(strMsg == null || strMsg.length() == 0 ? "加载失败，请稍后重试" : strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The body is parsed as a list of grounds, then turned into venue rows by the
                // repository; an empty result shows the no-data message instead of the list.
                List<AthleticGroundAppGround> groundList = (List<AthleticGroundAppGround>) JsonUtils.object(t, new TypeToken<List<AthleticGroundAppGround>>() {}.getType());
                List<VenueBookingModels.Venue> data = repository.mapVenues(groundList);
                adapter.setNewData(data);
                if (data.isEmpty()) {
                    binding.emptyLayout.setErrorType(EmptyLayout.NODATA, "暂无可预订场地");
                } else {
                    binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
            }
        });
    }

    private void openSchedule(VenueBookingModels.Venue venue, int rentType) {
        // Passes the venue's id and name with the chosen rent type; the schedule screen is started
        // without a request code, so no result comes back here.
        VenueScheduleActivity.getNewInstance(aty, venue.id, venue.name, rentType);
    }
}
