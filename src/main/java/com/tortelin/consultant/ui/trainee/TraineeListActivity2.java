/*
 * Shows a single TraineeStudioFragment inside the fl container and hides the title bar. Either
 * static launcher starts this activity through showActivity, with a bundle holding a
 * "traineeFilter" parcelable or a "clickType" int. initData adds the fragment only when the
 * fragment manager has none under the shared tag.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.ui.fragment.TraineeStudioFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class TraineeListActivity2 extends BaseActivity {

    @BindView(id = R.id.fl)
    public FrameLayout fl;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    public FragmentManager fm;
    public TraineeStudioFragment traineeFragment2;

    /**
     * The cast means the caller must extend BaseActivity, otherwise a ClassCastException is
     * thrown.
     */
    public static void getNewInstance(Activity activity, TraineeFilter filter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeFilter", filter);
        ((BaseActivity) activity).showActivity(activity, TraineeListActivity2.class, bundle);
    }

    public static void startActivity(Activity activity, int clickType) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", clickType);
        ((BaseActivity) activity).showActivity(activity, TraineeListActivity2.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();

        Utils.setWhiteTheme(aty);

        fm = getSupportFragmentManager();

        // After recreation the fragment manager has already restored the fragment under this tag,
        // so returning here keeps a second copy from being stacked in fl.
        traineeFragment2 = (TraineeStudioFragment) fm.findFragmentByTag("traineeFragmentTag");
        if (traineeFragment2 != null) {
            return;
        }
        traineeFragment2 = new TraineeStudioFragment();

        FragmentTransaction bt = fm.beginTransaction();
        bt.add(R.id.fl, traineeFragment2, "traineeFragmentTag");

        // This commits even after the activity state has been saved, where a plain commit would
        // throw, but the add is then not part of the saved state.
        bt.commitAllowingStateLoss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
