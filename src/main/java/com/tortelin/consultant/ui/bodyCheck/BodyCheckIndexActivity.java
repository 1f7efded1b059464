/*
 * Hosts the body-check screens in one container. It picks the root fragment from the intent
 * extras: a result fragment for a nonzero record id, otherwise the list fragment. It also links
 * photo picking to the fragments over EventBus: ChoosePhotoEvent records a slot position and
 * starts the base activity's picker, and uploadImageFinish posts the URL back with that position.
 * It registers in initData and unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseInbodyBleActivity;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.BodyCheckLight;
import com.tortelin.consultant.event.body.ChoosePhotoEvent;
import com.tortelin.consultant.event.body.ChoosePhotoResultEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyCheckIndexActivity extends BaseInbodyBleActivity {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    @Override
    public void setRootView() {
        setContentView(R.layout.fragment_container);
    }

    public ProposedMemberLight trainee;
    public long bodyCheckId = 0L;
    public List<BodyCheckLight> bodyCheckLightList;
    /**
     * Slot from the latest ChoosePhotoEvent; only one pending pick is tracked, so a second event
     * before the upload ends replaces it.
     */
    public int pos = 0;

    public static void getNewInstance(Activity activity, ProposedMemberLight trainee, long id, List<BodyCheckLight> bodyCheckLightList) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("trainee", trainee);
        bundle.putLong("bodyCheckId", id);
        if (bodyCheckLightList != null)
            bundle.putParcelableArrayList("bodyCheckLightList", (ArrayList<BodyCheckLight>) bodyCheckLightList);

        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showActivity(baseActivity, BodyCheckIndexActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            trainee = bundle.getParcelable("trainee");
            // With no extras bodyCheckId stays 0, so the list fragment is shown.
            bodyCheckId = bundle.getLong("bodyCheckId");
            bodyCheckLightList = bundle.getParcelableArrayList("bodyCheckLightList");
        }

        // 0 means no record was given.
        if (bodyCheckId != 0L) {
            loadRootFragment(R.id.fl_container, BodyCheckResultFragmentV2.newInstance(trainee, Long.valueOf(bodyCheckId), false, true));
        } else {
            loadRootFragment(R.id.fl_container, BodyCheckListFragment.newInstance());
        }

        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorPageBg2));
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoosePhotoEvent event) {
        pos = event.getPos();
        // pos is saved first so uploadImageFinish can tag the URL with the slot it belongs to.
        chooseAlbumPhoto2();
    }

    @Override
    public void uploadImageFinish(String imgUrl) {
        super.uploadImageFinish(imgUrl);
        // Subscribers match the URL to their photo slot through the saved pos.
        EventBus.getDefault().post(new ChoosePhotoResultEvent(pos, imgUrl));
    }
}
