/*
 * Shows one warning record and lets the user confirm it or mark it as misidentified.
 * getNewInstance puts a record id in the launch bundle and initData reads it back. initWidget sets
 * up the title bar and the trainee list, then calls getData, which loads the record, hands its
 * detail list to the adapter and calls initUI to fill the header and wire the two status buttons.
 * After a dialog prompt, changeWarningRecordStatus sends the new status, restyles the buttons,
 * updates the cached record and posts an UpdateWarningRecordEvent. warningRecordVO is shared by
 * every click handler, and each of them reads it without a null check.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.warning.AiWarningDetailAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.EarlyWarningDetailBinding;
import com.tortelin.consultant.domain.warning.WarningRecordVO;
import com.tortelin.consultant.event.UpdateWarningRecordEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AiWarningRequest;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.utils.LinearSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.EventBus;

public class AiWarningDetailActivity extends BaseActivity {


    public EarlyWarningDetailBinding binding;

    /**
     * putLong takes a primitive, so a null recordId fails here with a NullPointerException while
     * unboxing. The cast also requires the caller to be a BaseActivity.
     */
    public static void getNewInstance(Activity activity, Long recordId) {
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", recordId);
        ((BaseActivity) activity).showActivity(activity, AiWarningDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        binding = EarlyWarningDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public WarningRecordVO warningRecordVO;
    public Long recordId;

    @Override
    public void initData() {
        super.initData();
        // Bundle.getLong returns 0 when the key is absent, so a launch that skips getNewInstance
        // but still has extras requests record 0. A launch with no extras at all makes getExtras()
        // return null.
        recordId = getIntent().getExtras().getLong("recordId");
    }

    public AiWarningDetailAdapter mAdapter;

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("详情");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with no data; rows appear only when getData succeeds.
        mAdapter = new AiWarningDetailAdapter(null);
        binding.rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTrainee.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dip2px(aty, 10)));
        binding.rvTrainee.setAdapter(mAdapter);
        // Positions index warningRecordVO.getDetailList(), the same list passed to setNewData, so
        // rows and records line up. Clicks are only possible after a load, since the adapter is
        // empty before that.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The name label and the arrow both open the trainee's detail screen. The call
                // icon dials the trainee's phone, and the photo opens it full screen.
                if (view.getId() == R.id.tv_trainee_name || view.getId() == R.id.iv_arrow) {
                    TraineeDetailActivity.getNewInstance(aty, warningRecordVO.getDetailList().get(position).getTraineeId());
                } else if (view.getId() == R.id.iv_call) {
                    Utils.callPhone(aty, warningRecordVO.getDetailList().get(position).getTraineePhone(), null);
                } else if (view.getId() == R.id.iv_photo) {
                    ImagePagerActivity.startActivity(aty, warningRecordVO.getDetailList().get(position).getTraineePhoto(), false);
                }
            }
        });
        getData();
    }

    /**
     * @Description 报警记录详情
     **/
    public void getData() {
        AiWarningRequest.getInstance().getWarningRecordDetail(aty, recordId, new HttpCallBack() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                ViewInject.toast(errorMsg);
                // On failure the empty layout is set up with no data list, and the header fields
                // keep their layout defaults.
                setNoDataUI(binding.emptyLayout, "", "", null);
            }

            @Override
            public void onSuccess(String t) {
                // Once the activity is finishing, this return skips parsing and all view updates.
                if (isFinishing()) return;
                super.onSuccess(t);
                warningRecordVO = (WarningRecordVO) JsonUtils.object(t, new TypeToken<WarningRecordVO>() {
                }.getType());
                mAdapter.setNewData(warningRecordVO.getDetailList());
                // initUI runs after setNewData and relies on warningRecordVO having just been
                // assigned. The empty layout is dismissed only here; failure leaves it showing
                // with no data.
                initUI();
                binding.emptyLayout.dismiss();
            }
        });
    }

    private void initUI() {
        binding.tvTime.setText(warningRecordVO.getSnapTime());
        binding.tvGround.setText(warningRecordVO.getAreaTypeStr());
        // The earlier setText is always replaced here. A non-empty trigger app name wins;
        // otherwise the area type string is shown. For example, an app name of "" falls through to
        // the area type.
        if (!TextUtils.isEmpty(warningRecordVO.getTriggerAccessAppName())){
            binding.tvGround.setText(warningRecordVO.getTriggerAccessAppName());
        }else {
            binding.tvGround.setText(warningRecordVO.getAreaTypeStr());
        }
        binding.tvName.setText(warningRecordVO.getWarningStrategyName());
        Utils.showImage(AppContext.mCtx, warningRecordVO.getSnapImage(), binding.ivPhoto);
        // The listener reads warningRecordVO.getSnapImage() at click time, not at bind time.
        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.startActivity(aty, warningRecordVO.getSnapImage(), false);
            }
        });
        // Status 1 wires both buttons. Status 2 hides the error button and greys out confirm.
        // Status 3 hides confirm and greys out the error button. Any other value leaves both
        // buttons visible with no listeners.
        if (warningRecordVO.getStatus() == 1) {//待确认
            binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status change starts from the callback's finish, so nothing is sent
                    // until the hint dialog calls back.
                    UIHelper.create().getHintDialog(aty, "确定确认该预警记录？", new CallBack() {
                        @Override
                        public void finish(String data) {
                            super.finish(data);
                            changeWarningRecordStatus(2);
                        }
                    });
                }
            });
            binding.tvError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.create().getHintDialog(aty, "确定该预警记录为误识别？", new CallBack() {
                        @Override
                        public void finish(String data) {
                            super.finish(data);
                            // Mirrors the confirm path, sending status 3 instead of 2.
                            changeWarningRecordStatus(3);
                        }
                    });
                }
            });
        } else if (warningRecordVO.getStatus() == 2) {//已确认
            binding.tvError.setVisibility(View.GONE);
            binding.tvConfirm.setText("已确认");
            setBtn(binding.tvConfirm);
        } else if (warningRecordVO.getStatus() == 3) {//误识别
            binding.tvConfirm.setVisibility(View.GONE);
            setBtn(binding.tvError);
        }
    }

    /**
     * Gives the button an 8dp-rounded solid background in colorLine2 and text in colorFont44, the
     * look for a settled status. It does not touch click listeners; callers clear or skip those
     * separately.
     */
    public void setBtn(TextView tv) {
        Drawable drawable_selected = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 8))
                .setSolidColor(getResources().getColor(R.color.colorLine2))
                .build();
        tv.setBackground(drawable_selected);
        tv.setTextColor(getResources().getColor(R.color.colorFont44));

    }


    /**
     * @Description 修改预警记录的状态状态改成已确认1-待确认，2-已确认，3-误识别
     **/
    public void changeWarningRecordStatus(int status) {
        // The progress dialog is dismissed in both callbacks, unless the activity is already
        // finishing.
        showProgressDialog();
        AiWarningRequest.getInstance().changeWarningRecordStatus(aty, recordId, status, new HttpCallBack() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                if (isFinishing()) return;
                dialogDismiss();
                ViewInject.toast(errorMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                dialogDismiss();
                // Clearing both listeners stops a second status change from this screen after one
                // has succeeded.
                binding.tvConfirm.setOnClickListener(null);
                binding.tvError.setOnClickListener(null);
                // These branches repeat initUI's styling for statuses 2 and 3, so the screen looks
                // the same as it would after a reload.
                if (status == 2) {
                    binding.tvError.setVisibility(View.GONE);
                    binding.tvConfirm.setText("已确认");
                    setBtn(binding.tvConfirm);
                } else if (status == 3) {
                    binding.tvConfirm.setVisibility(View.GONE);
                    setBtn(binding.tvError);
                }
                // The cached record is updated before posting, so the event carries the new
                // status. The list screen matches it by id and copies its status and startsStr.
                warningRecordVO.setStatus(status);
                EventBus.getDefault().post(new UpdateWarningRecordEvent(warningRecordVO));

            }
        });
    }


}
