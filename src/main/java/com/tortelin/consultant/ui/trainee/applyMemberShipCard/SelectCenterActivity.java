/*
 * Lets the user pick which centers a membership card may be used at, starting from the contract's
 * saved center ids. initData validates the metadata, filter limits the list to the card's usable
 * centers, and setAllCenterSelectStatus marks each center from centerIds. Per-center toggles
 * arrive as SelectCenterEvent posts on EventBus, and the all-centers row toggles every center;
 * both keep centerIds and the all checkbox in step. Submitting posts the chosen ids in a
 * SelectCenterEvent2 and closes the screen. The screen registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CentersAdapter;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.event.SelectCenterEvent;
import com.tortelin.consultant.event.SelectCenterEvent2;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.trainee.card.CardTransferCenterActivity;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请会员卡，选择可用门店
 */
public class SelectCenterActivity extends BaseActivity {
    @BindView(id = R.id.rv_centers)
    public RecyclerView rv_centers;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.cb_all)
    public CheckBox cb_all;
    @BindView(id = R.id.rl_all_centers, click = true)
    public RelativeLayout rl_all_centers;
    @BindView(id = R.id.btn_submit, click = true)
    public Button btn_submit;

    /**
     * Chosen center ids. initData replaces this with the contract's list, and each per-center
     * event writes it back to the contract.
     */
    public List<Long> centerIds = new ArrayList<>();

    /**
     * Centers shown in the list, after filter has applied the card's usable-center limit.
     */
    public List<Center> centers = new ArrayList<>();
    public CentersAdapter adapter;

    public PreCardMetadata preCardMetadata;
    public ProposedMemberLight proposedMemberLight;
    public MembershipCard membershipCard;

    /**
     * Packs the three objects that initData reads. Unless preCardMetadata carries a contract and
     * at least one center, the screen closes at once.
     */
    public static void startActivity(Activity aty,
                                     ProposedMemberLight proposedMemberLight,
                                     PreCardMetadata preCardMetadata,
                                     MembershipCard membershipCard

    ) {
        Bundle b = new Bundle();
        b.putParcelable("proposedMemberLight", proposedMemberLight);
        b.putParcelable("preCardMetadata", preCardMetadata);
        b.putParcelable("membershipCard", membershipCard);
        ((BaseActivity) aty).showActivity(aty, SelectCenterActivity.class, b);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_apply_membership_centers);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registration comes before the data check, so an early finish still reaches the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proposedMemberLight = bundle.getParcelable("proposedMemberLight");
            preCardMetadata = bundle.getParcelable("preCardMetadata");
            membershipCard = bundle.getParcelable("membershipCard");
        }
        if (preCardMetadata == null || preCardMetadata.getContract() == null || preCardMetadata.getCenters() == null || preCardMetadata.getCenters().size() <= 0) {
            ViewInject.toast("数据错误");
            finish();
            return;
        }

        // Must run before the adapter is built, since filter may replace the centers field with
        // the metadata's own list.
        filter();
        adapter = new CentersAdapter(centers);
        rv_centers.setAdapter(adapter);
        rv_centers.setLayoutManager(new LinearLayoutManager(aty));
        centerIds = preCardMetadata.getContract().getCenterIds();

        // When a CardTransferCenterActivity is in the activity stack and the contract has no ids
        // yet, every shown center starts selected and centerIds is rebuilt from them. Otherwise
        // the saved ids drive the marks.
        if (KJActivityStack.create().findActivity(CardTransferCenterActivity.class) != null && centerIds.size() == 0) {
            cb_all.setChecked(true);
            for (Center center : centers) {
                center.setSelect(true);
            }
            centerIds = getCenterIds();
        } else {
            setAllCenterSelectStatus();
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_all_centers:
                // The checkbox is flipped here because the row, not the box, receives the click.
                // Its new state decides whether centerIds is filled with every shown center or
                // emptied.
                cb_all.setChecked(!cb_all.isChecked());
                if (cb_all.isChecked()) {
                    centerIds.clear();
                    centerIds.addAll(getCenterIds());
                } else {
                    centerIds.clear();
                }
                setAllCenterSelectStatus();
                break;
            case R.id.btn_submit:
                // At least one center is required before the ids are posted.
                if (centerIds == null || centerIds.size() <= 0) {
                    ViewInject.toast("请选择可用门店");
                    return;
                }
                EventBus.getDefault().post(new SelectCenterEvent2(centerIds));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 按会员卡的可用门店过滤场馆，未限定时使用全部场馆
     */
    public void filter() {
        centers.clear();
        // Example: usable ids [2, 5] against metadata centers 1, 2, 3 leave only center 2; the
        // order follows the metadata list.
        if (membershipCard == null || membershipCard.getUsableCenterIds() == null || membershipCard.getUsableCenterIds().size() == 0) {
            centers = preCardMetadata.getCenters();
        } else {
            for (Center c : preCardMetadata.getCenters()) {
                for (Long id : membershipCard.getUsableCenterIds()) {
                    if (id.equals(c.getId())) {
                        centers.add(c);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ids of the shown centers only, in list order.
     */
    public List<Long> getCenterIds() {
        List<Long> ids = new ArrayList<>();
        for (Center c : centers) {
            ids.add(c.getId());
        }
        return ids;
    }

    @Subscribe
    public void onEvent(SelectCenterEvent event) {
        if (event.isAdd()) {
            centerIds.add(event.getCenter().getId());
            // Compares counts, not ids: with 3 centers shown, adding the third id checks the all
            // box.
            if (centerIds.size() == centers.size()) {
                cb_all.setChecked(true);
            }
        } else {
            centerIds.remove(event.getCenter().getId());
            // Any removal means not all centers are chosen, so the all box is cleared.
            cb_all.setChecked(false);
        }
        // Stores the updated list on the contract, so the metadata object held here keeps the
        // choice.
        preCardMetadata.getContract().setCenterIds(centerIds);
    }

    /**
     * 通过centerIds 对所有的场馆设置选中状态
     */
    public void setAllCenterSelectStatus() {
        if (centerIds == null) return;
        if (centerIds.size() == 0) {
            for (Center center : centers) {
                center.setSelect(false);
            }
        } else if (centerIds.size() == centers.size()) {
            cb_all.setChecked(true);
            for (Center center : centers) {
                center.setSelect(true);
            }
        } else {
            // Clears every mark first, so centers absent from centerIds end up unselected.
            for (Center center : centers) {
                center.setSelect(false);
            }
            for (Long id : centerIds) {
                for (Center center : centers) {
                    if (id.equals(center.getId())) {
                        center.setSelect(true);
                        break;
                    }
                }
            }
        }
        // Hands the list back to the adapter so the rows redraw with the new marks.
        adapter.setNewData(centers);
    }
}
