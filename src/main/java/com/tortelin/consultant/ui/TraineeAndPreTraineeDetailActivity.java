/*
 * Shows one member's detail screen. It fetches the trainee info for the id passed in the launch
 * extras, then adds one of three detail fragments into the rl_content container. initData reads
 * the extras, may store a trainer phone and center id in AppContext, and schedules getData 200 ms
 * later. getData's success callback stores traineeInfo and picks a fragment from the club type and
 * the membership flags. Each load method adds its fragment once and afterwards only asks it to
 * refresh, while isDestroy, toggled by onStart and onStop, makes those load methods return early.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.pretrainee.fragment.PreTraineeDetailFragment;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailConsultantFragment;
import com.tortelin.consultant.ui.trainee.fragment.TraineeDetailFragment;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

/**
 * 会员详情页
 */
public class TraineeAndPreTraineeDetailActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    /**
     * Read from the "traineeId" extra; it is 0 when there are no extras or the key is absent,
     * since Bundle.getLong defaults to 0.
     */
    public long traineeId;

    /**
     * Null until the first successful fetch, then replaced by each later success, including with
     * null if parsing fails.
     */
    public TraineeInfo traineeInfo;

    /**
     * Each of the three fragment references is created at most once by its load method and then
     * reused for refreshData.
     */
    public PreTraineeDetailFragment preTraineeFragment;

    public TraineeDetailConsultantFragment traineeDetailConsultantFragment;

    public TraineeDetailFragment traineeFragment;

    public FragmentManager fm;

    public String trainerPhone;
    public long centerId;

    /**
     * True from onStop until the next onStart; the load methods check it before touching
     * fragments.
     */
    public boolean isDestroy = false;

    /**
     * Passes only traineeId, so trainerPhone stays null in initData and the AppContext branch is
     * skipped; the caller must be a BaseActivity or the cast throws ClassCastException.
     */
    public static void startActivity(Activity activity, long traineeId) {
        Bundle b = new Bundle();
        b.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, TraineeAndPreTraineeDetailActivity.class, b);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            traineeId = extras.getLong("traineeId");
            trainerPhone = extras.getString("trainerPhone");
            centerId = extras.getLong("centerId");

            // Only a non-empty trainer phone stores the phone and center id globally and triggers
            // the account check; otherwise AppContext is left as it was.
            if (!TextUtils.isEmpty(trainerPhone)) {
                AppContext.coachPadTrainerPhone = trainerPhone;
                AppContext.coachPadTrainerCenterId = centerId;
                Utils.checkAccount();
            }
        }

        fm = getSupportFragmentManager();

        // The fetch is posted with a 200 ms delay on a Handler bound to the looper of the thread
        // calling initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 200);
    }

    private void getData() {
        ServerApiManager.getInstance().getTraineeInfo(aty, traineeId, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                // On failure the empty layout shows its error state; because the layout is bound
                // with click enabled, tapping it reaches onClick and retries.
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(EmptyLayout.ERROR);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the activity began finishing is dropped before any
                // fragment work.
                if (isFinishing()) {
                    return;
                }
                traineeInfo = JsonUtils.object(t, TraineeInfo.class);
                // Club type 4 chooses between the member and pre-member fragments. Any other type
                // always loads the consultant fragment, even when traineeInfo is null. Example:
                // type 4, neither getTraineeMember nor isTrainingClassMember true →
                // loadPreTraineeDetail.
                if (AppHelper.getFitnessClubType() == 4) {
                    // For type 4 with null info or no trainee, no fragment is loaded, yet the
                    // empty layout is still dismissed below.
                    if (traineeInfo != null && traineeInfo.getTrainee() != null) {
                        if (traineeInfo.getTraineeMember() || traineeInfo.isTrainingClassMember()) {
                            loadTraineeDetail();
                        } else {
                            loadPreTraineeDetail();
                        }
                    }
                } else {
                    loadConsultantTraineeDetail();
                }

                emptyLayout.dismiss();
            }

        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setWhiteTheme();
        titlebar.setTitle(getString(R.string.detail));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Retry from the error state shows loading and refetches; a later success refreshes an
            // existing fragment rather than adding a second one.
            case R.id.emptyLayout:
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getData();
                break;
        }
    }

    /**
     * 加载销售的会员详情
     */
    public void loadConsultantTraineeDetail() {
        // While stopped nothing is loaded and the field stays null, so a later successful fetch
        // will create the fragment then.
        if (aty == null || isDestroy) {
            return;
        }
        // A repeat call, such as after a retry, reuses the fragment and only calls refreshData.
        if (traineeDetailConsultantFragment != null) {
            traineeDetailConsultantFragment.refreshData();
            return;
        }
        traineeDetailConsultantFragment = new TraineeDetailConsultantFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.rl_content, traineeDetailConsultantFragment, "traineeDetailConsultantFragmentTag");
        // commitAllowingStateLoss lets the add go through even if it runs after state was saved,
        // since this runs from a network callback.
        ft.commitAllowingStateLoss();
    }

    /**
     * 加载预备会员的详情
     */
    public void loadPreTraineeDetail() {
        if (aty == null || isDestroy) {
            return;
        }
        if (preTraineeFragment != null) {
            preTraineeFragment.refreshData();
            return;
        }
        preTraineeFragment = new PreTraineeDetailFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.rl_content, preTraineeFragment, "preTraineeFragmentTag");
        ft.commitAllowingStateLoss();
    }

    /**
     * 加载私教的会员详情
     */
    public void loadTraineeDetail() {
        if (aty == null || isDestroy) {
            return;
        }
        if (traineeFragment != null) {
            traineeFragment.refreshData();
            return;
        }
        traineeFragment = new TraineeDetailFragment();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.rl_content, traineeFragment, "traineeFragmentTag");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_pretrainee_detail);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on every start, so the load methods work again after returning to the screen.
        isDestroy = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set on every stop, so a response arriving while the screen is in the background adds or
        // refreshes no fragment.
        isDestroy = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // Removes the fragment state the support library saves under this key, so a recreated
            // activity does not restore the old fragments; its null references then lead the load
            // methods to add fresh ones.
            outState.remove("android:support:fragments");
        }
    }

}
