/*
 * Lets a studio admin search members by text, load each member's usable membership cards, and pick
 * trainees for a course reservation, with the picks shown in a collapsible panel. The launching
 * Bundle supplies a CourseReserveRequest whose trainees seed the shared selectedTrainees list.
 * Search results go into mTraineeAdapter and the picks into mSelectedAdapter, which is backed by
 * that same list. Tapping a result fetches its cards first if it has none, then hands off to the
 * inherited setSelectTrainee. Removing a pick clears the matching result's flag and resizes the
 * panel through expand().
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.AdminSelectedTraineeAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseSelectTraineeActivity;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VisitRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.SwitchAnimationUtil;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudioAdminSelectTraineeActivity extends BaseSelectTraineeActivity {
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.v_mask)
    public View vMask;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.rv_select)
    public RecyclerView rvSelect;
    @BindView(R.id.iv_trainee_num_arrow)
    public ImageView ivTraineeNumArrow;

    /**
     * Reused for every search: cleared, refilled from the parsed results, then handed to
     * mTraineeAdapter with setNewData.
     */
    public List<CenterTraineeLight> centerTraineeLights = new ArrayList<>();
    /**
     * Raw member list parsed from the latest search response, kept only until it is converted into
     * CenterTraineeLight rows.
     */
    public List<LightTrainee> datas;

    /**
     * Built on selectedTrainees itself, so removals from that list appear here after
     * notifyDataSetChanged.
     */
    public AdminSelectedTraineeAdapter mSelectedAdapter;


    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_select_trainee);
        // Binding must follow setContentView so the ids it looks up already exist in the inflated
        // layout.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        EventBus.getDefault().register(this);
        // Copying the request's trainees into selectedTrainees makes earlier picks count toward
        // the total and appear in the picks panel.
        if (bundle != null) {
            courseReserveRequest = bundle.getParcelable("courseReserveRequest");
            isDetail = bundle.getBoolean("isDetail");
            selectedTrainees.addAll(courseReserveRequest.getTrainees());
        }
        // The tabs are hidden, and the divider gets a 10dp top margin, converted to pixels for the
        // device density.
        tl.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
        lp.topMargin = DensityUtils.dip2px(aty, 10);
        vLine.setLayoutParams(lp);
        // The label shows picks over the course's fixed number; for example, 2 picks with fixedNum
        // 5 reads "已选：2/5". The same text is rebuilt whenever a pick is removed.
        tvTraineeNum.setText(new StringBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());

        // Starts with no rows; getData fills it after the first search.
        mTraineeAdapter = new SelectTrainingTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mTraineeAdapter);
        mTraineeAdapter.setShowArrow(true);
        mTraineeAdapter.setExperienceCourse(courseReserveRequest.isExperienceCourse());
        mTraineeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (view.getId() == R.id.v_bg) {
                        // A row with no contracts has not had its cards loaded yet, so
                        // getTraineeCards fetches them and then selects the first one. Otherwise
                        // card index 0 is selected directly.
                        if (mTraineeAdapter.getItem(position).getContracts().size() == 0) {
                            getTraineeCards(position);
                        } else {
                            setSelectTrainee(position, 0);
                        }
                    } else if (view.getId() == R.id.v_expand) {
                        // The expand control also loads cards first. Once the cards are present,
                        // it only toggles the row's expanded state and redraws the list.
                        if (mTraineeAdapter.getItem(position).getContracts().size() == 0) {
                            getTraineeCards(position);
                        } else {
                            mTraineeAdapter.getItem(position).setExpand(!mTraineeAdapter.getItem(position).isExpand());
                            mTraineeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        mSelectedAdapter = new AdminSelectedTraineeAdapter(selectedTrainees);
        rvSelect.setLayoutManager(new LinearLayoutManager(this));
        rvSelect.setAdapter(mSelectedAdapter);
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Before removing a pick, its selected flag is cleared on the first search row
                // with the same trainee id, so the result list stops showing it as picked.
                for (CenterTraineeLight c : mTraineeAdapter.getData()) {
                    if (c.getTraineeId().equals(selectedTrainees.get(position).getTraineeId())) {
                        c.setSelected(false);
                        break;
                    }
                }
                // Removal comes after the lookup, because the lookup reads
                // selectedTrainees.get(position).
                selectedTrainees.remove(position);
                tvTraineeNum.setText(new StringBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());
                // Shrinks the panel to the new count; at zero picks expand() also hides the mask.
                expand();
                mTraineeAdapter.notifyDataSetChanged();
                mSelectedAdapter.notifyDataSetChanged();
            }
        });

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs on the IME search or done action, or on a hardware Enter key-down.
                // Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edt, aty);
                        getData();
                    }
                }
                return false;
            }
        });

        ivTraineeNumArrow.setVisibility(View.VISIBLE);
        setNoDataUI(mTraineeAdapter.getData(), el);
    }

    private void getData() {
        // An empty query returns without a request, so the current result list stays as it is.
        if (TextUtils.isEmpty((edt.getText().toString()))) {
            return;
        }
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        VisitRequest.getInstance().searchSponsors(aty, edt.getText().toString(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Returns early when the bound edit field has been cleared before the response
                // arrives.
                if (edt == null) return;
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<LightTrainee>>() {}.getType());
                centerTraineeLights.clear();
                for (LightTrainee member : datas) {
                    // A member already picked with loaded cards reuses the selected record, so its
                    // chosen card carries over. Any other member gets a new collapsed record
                    // copying its id, name, photo and phone.
                    CenterTraineeLight centerTraineeLight = isSelected(member.getId());
                    if (centerTraineeLight != null && centerTraineeLight.getContracts().size() != 0) {
                        centerTraineeLight.setSelected(true);
                    } else {
                        centerTraineeLight = new CenterTraineeLight();
                        centerTraineeLight.setTraineeId(member.getId());
                        centerTraineeLight.setTraineeName(member.getName());
                        centerTraineeLight.setPhoto(member.getPhoto());
                        centerTraineeLight.setPhone(member.getPhone());
                        centerTraineeLight.setExpand(false);
                    }
                    centerTraineeLights.add(centerTraineeLight);
                }
                mTraineeAdapter.setNewData(centerTraineeLights);
                setNoDataUI(mTraineeAdapter.getData(), el);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, updating the empty layout from whatever
                // rows the adapter now holds.
                setNoDataUI(el, "", "", mTraineeAdapter.getData());
            }
        });
    }


    /**
     * Scans selectedTrainees linearly and returns the first entry with the same trainee id, or
     * null if none matches. The id must be non-null because equals is called on it.
     */
    private CenterTraineeLight isSelected(Long sponsorId) {
        for (CenterTraineeLight selectedTrain : selectedTrainees) {
            if (sponsorId.equals(selectedTrain.getTraineeId())) {
                return selectedTrain;
            }
        }
        return null;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.v_mask, R.id.tv_trainee_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                submit();
                break;
            case R.id.tv_trainee_num:
            case R.id.v_mask:
                // The count label and the mask both toggle the panel. When the mask is visible,
                // the arrow rotates back to 0, the mask hides and the list's height animates to 0.
                // Otherwise the arrow turns 180°, the mask and list show, and expand() animates
                // the list to fit the picks.
                if (vMask.getVisibility() == View.VISIBLE) {
                    ivTraineeNumArrow.setRotation(0);
                    vMask.setVisibility(View.GONE);
                    new SwitchAnimationUtil().
                            createHeightExpandAnimator(rvSelect, rvSelect.getHeight(), 0, false).start();
                } else {
                    ivTraineeNumArrow.setRotation(180f);
                    vMask.setVisibility(View.VISIBLE);
                    rvSelect.setVisibility(View.VISIBLE);
                    expand();
                }
                break;
        }
    }


    /**
     * Shows a progress dialog and requests the usable cards for this trainee and course. onFinish
     * dismisses the dialog after both success and failure.
     */
    public void getTraineeCards(int position) {
        showProgressDialog();
        StudioRequest.getInstance().getUsableCards(aty, mTraineeAdapter.getItem(position).getTraineeId(), courseReserveRequest.getCourseId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Ignores the response if the screen is already closing.
                if (isFinishing()) return;
                List<MembershipCardContractLight> card = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCardContractLight>>() {}.getType());
                // With no cards, an experience course gets one placeholder card named "无卡代约" with
                // a null contract id, so the trainee can still be selected. Any other course shows
                // a toast and leaves the row's contracts empty, so the next tap fetches again.
                if (card.size() == 0) {
                    if (courseReserveRequest.isExperienceCourse()) {
                        MembershipCardContractLight m = new MembershipCardContractLight();
                        m.setContractId(null);
                        m.setCardName("无卡代约");
                        card.add(m);
                        mTraineeAdapter.getItem(position).setExpand(true);
                        mTraineeAdapter.getItem(position).setContracts(card);
                        setSelectTrainee(position, 0);
                    } else {
                        ViewInject.toast("无可约会员卡");
                    }
                } else {
                    mTraineeAdapter.getItem(position).setExpand(true);
                    mTraineeAdapter.getItem(position).setContracts(card);
                    setSelectTrainee(position, 0);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * 修改高度
     */
    private void expand() {
        // The height is the pick count times 157dp, capped at 400dp. For example, 2 picks gives
        // 314dp, and 3 picks gives 471dp, which is capped to 400dp. Zero picks gives 0, which also
        // hides the mask and resets the arrow.
        int select = selectedTrainees.size();
        int rvHeight = select * DensityUtils.dip2px(AppContext.mCtx, 157);
        if (rvHeight > DensityUtils.dip2px(AppContext.mCtx, 400)) {
            rvHeight = DensityUtils.dip2px(AppContext.mCtx, 400);
        }
        new SwitchAnimationUtil().
                createHeightExpandAnimator(rvSelect, rvSelect.getHeight(), rvHeight, true).start();
        if (rvHeight == 0) {
            vMask.setVisibility(View.GONE);
            ivTraineeNumArrow.setRotation(0f);
        }
    }

    @Override
    public void updateData() {
        // Rebinds the picks panel to selectedTrainees.
        mSelectedAdapter.setNewData(selectedTrainees);
    }

    /**
     * Packs the request and detail flag under the keys initData reads. The caller must be a
     * BaseActivity, or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, CourseReserveRequest courseReserveRequest, boolean isDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        bundle.putBoolean("isDetail", isDetail);
        ((BaseActivity) activity).showActivity(activity, StudioAdminSelectTraineeActivity.class, bundle);
    }
}
