/*
 * Hosts one PreTraineeFragment2 in the fl container. The two getNewInstance overloads put either a
 * clickType int or a preTraineeFilter parcelable into the launch bundle, and this class reads
 * neither key itself. initData adds the fragment only when the fragment manager has no fragment
 * under its tag. The title bar is hidden, so the fragment fills the content.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.ui.fragment.PreTraineeFragment2;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class PreTraineeListActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.fl)
    public FrameLayout fl;
    public PreTraineeFragment2 preTraineeFragment2;
    public FragmentManager fm;


    /** @param from 【进入】类型 */
    public static void getNewInstance(Activity activity, int from) {
        // This bundle carries only clickType, so a screen launched this way has no
        // preTraineeFilter.
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", from);
        ((BaseActivity) activity).showActivity(activity, PreTraineeListActivity.class, bundle);
    }

    /** @param filterParameter 筛选条件 */
    public static void getNewInstance(Activity activity, PreTraineeFilter filterParameter) {
        // This bundle carries only the filter, so clickType is absent.
        Bundle bundle = new Bundle();
        bundle.putParcelable("preTraineeFilter", filterParameter);
        ((BaseActivity) activity).showActivity(activity, PreTraineeListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag. Finding it means it is already attached, and adding another would stack a second
        // copy in fl.
        preTraineeFragment2 = (PreTraineeFragment2) fm.findFragmentByTag("traineeFragmentTag");
        if (preTraineeFragment2 != null) {
            return;
        }
        preTraineeFragment2 = new PreTraineeFragment2();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl, preTraineeFragment2, "traineeFragmentTag");
        // commitAllowingStateLoss lets the add go through even after state has been saved, but
        // then the transaction can be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setVisibility(View.GONE);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
