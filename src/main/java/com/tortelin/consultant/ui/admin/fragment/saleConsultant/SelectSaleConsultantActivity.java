/*
 * Lets the user pick one sale consultant from a list handed in by the caller and reports the
 * choice through EventBus. getInstance packs the list, member type and training flag into the
 * launch bundle, and initData unpacks them and builds the adapter. Selection changes arrive as
 * SaleConsultantDistributeEvent and are kept in selectSaleConsultant. resetSelect then rewrites
 * each item's selected flag to match. Confirm posts AssignToConsultantEvent with the pick and
 * memberType and closes the screen. The activity stays registered on EventBus from initData until
 * onDestroy.
 */
package com.tortelin.consultant.ui.admin.fragment.saleConsultant;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SaleConsultantAdapter2;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.event.admin.AssignToConsultantEvent;
import com.tortelin.consultant.event.admin.SaleConsultantDistributeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSaleConsultantActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tv_confirm;

    /**
     * The items in this list are mutated by resetSelect, and the list is given to the adapter and
     * resubmitted after each selection change.
     */
    public ArrayList<SaleConsultant> saleConsultants;
    /**
     * A value of 1 turns on the adapter's second constructor flag; the value is also forwarded
     * unchanged in the result event.
     */
    public int memberType;

    public SaleConsultantAdapter2 adapter;
    /**
     * Null means nothing is chosen, and confirm is refused in that state.
     */
    public SaleConsultant selectSaleConsultant;
    public boolean trainingClass;

    /**
     * Convenience overload that launches with trainingClass set to false.
     */
    public static void getInstance(Activity activity,
                                   List<SaleConsultant> saleConsultants,
                                   int memberType) {
        getInstance(activity, saleConsultants, memberType, false);
    }

    public static void getInstance(Activity activity,
                                   List<SaleConsultant> saleConsultants,
                                   int memberType, boolean trainingClass) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to really be an ArrayList whose items are
        // Parcelable, or a ClassCastException is thrown here.
        bundle.putParcelableArrayList("saleConsultants", (ArrayList<? extends Parcelable>) saleConsultants);
        bundle.putInt("memberType", memberType);
        bundle.putBoolean("trainingClass", trainingClass);
        ((BaseActivity) activity).showActivity(activity, SelectSaleConsultantActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before the adapter is built, so selection events posted while the list is
        // showing reach onEvent; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        tv_confirm.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            saleConsultants = bundle.getParcelableArrayList("saleConsultants");
            memberType = bundle.getInt("memberType");
            trainingClass = bundle.getBoolean("trainingClass", false);
        }
        // selectSaleConsultant is still null at this point, so every item's selected flag is
        // cleared and the list starts with nothing marked.
        resetSelect();

        // memberType is reduced to a boolean here: only the value 1 passes true.
        adapter = new SaleConsultantAdapter2(saleConsultants, memberType == 1, trainingClass);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // In training mode a different title is shown, and the confirm toast text changes to
        // match.
        titlebar.setTitle(trainingClass ? "选择跟进人" : getString(R.string.select_sale_consultant));
        titlebar.setWhiteTheme();

        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Blocks confirm with a toast until an event has set a selection.
                if (selectSaleConsultant == null) {
                    ViewInject.toast(trainingClass ? "请选择跟进人" : "请选择会籍顾问");
                    return;
                }
                EventBus.getDefault().post(new AssignToConsultantEvent(selectSaleConsultant, memberType));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SaleConsultantDistributeEvent event) {
        if (event.isSelected()) {
            selectSaleConsultant = event.getSaleConsultant();
        } else {
            selectSaleConsultant = null;
        }
        // Flags are recomputed and the same list resubmitted so the adapter redraws the new marks.
        // For example, if A is selected and an event selects B, B replaces A; an event with
        // isSelected false clears the choice whichever item it names.
        resetSelect();
        adapter.setNewData(saleConsultants);
    }

    /**
     * Items are matched by getId() equality rather than by reference, so a consultant object
     * carried by an event still marks the matching list entry.
     */
    public void resetSelect() {
        for (SaleConsultant saleConsultant : saleConsultants) {
            if (selectSaleConsultant == null) {
                saleConsultant.setSelected(false);
            } else {
                if (selectSaleConsultant.getId().equals(saleConsultant.getId())) {
                    saleConsultant.setSelected(true);
                } else {
                    saleConsultant.setSelected(false);
                }
            }
        }
    }
}
