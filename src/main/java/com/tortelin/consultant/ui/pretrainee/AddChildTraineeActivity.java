/*
 * Registers a child as a pre-trainee linked to a parent, called the linker here, who is passed in
 * as a LightTrainee. getNewInstance puts the parent and a country code into the launch bundle, and
 * initData reads them back. If the parent has no id, the parent's name and sex are typed in and
 * the new-child form is forced on. If the parent has an id, getChild loads the trainees already
 * linked to them, so the user can either pick one from the list or add a new child. The confirm
 * button checks the input and calls addTrainee, which fills the shared proposedMemberLight, sends
 * it to the server and then picks where to go next.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.AddTraineeChildAdapter;
import com.tortelin.consultant.databinding.ActivityAddTraineeChildBinding;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.admin.studio.MemberLight;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.admin.SelectGroupCourseTraineeEvent;
import com.tortelin.consultant.event.studio.SelectScheduleTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.schedule.SelectTraineeCourseActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;
import com.tortelin.consultant.ui.schedule.StudioSelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddChildTraineeActivity extends BaseActivity {

    /**
     * Parent record from the launch bundle. A null id means the parent is entered by hand, and the
     * screen and addTrainee branch on that.
     */
    public LightTrainee lightTrainee;
    /**
     * True when the new-child form is chosen rather than a list item. An item click clears it, and
     * ivCheck or an empty child list sets it.
     */
    public boolean addNewChild = false;
    public ActivityAddTraineeChildBinding binding;
    public AddTraineeChildAdapter adapter;
    /**
     * One instance is reused for every confirm. addTrainee overwrites its fields each time, and
     * the server callback writes the returned id into it.
     */
    public ProposedMemberLight proposedMemberLight = new ProposedMemberLight();

    public String countryCode;

    /**
     * Launch helper. It assumes the caller is a BaseActivity, because the cast would throw for any
     * other Activity.
     */
    public static void getNewInstance(Activity activity, LightTrainee lightTrainee, String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lightTrainee", lightTrainee);
        bundle.putString("countryCode", countryCode);
        ((BaseActivity) activity).showActivity(activity, AddChildTraineeActivity.class, bundle);
    }

    /**
     * Fetches the trainees linked to the parent's id. An empty or null result switches straight to
     * the new-child form, and otherwise the list fills the adapter. Both callbacks stop early if
     * the screen is already finishing.
     */
    public void getChild() {
        ServerApiManager.getInstance().loadTraineeByLinker(aty,lightTrainee.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                if (isFinishing()) {
                    return;
                }
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (isFinishing()) {
                    return;
                }
                List<LightTrainee> list = JsonUtils.arrayListObject(result, new TypeToken<List<LightTrainee>>() {
                }.getType());
                // With no existing children there is nothing to pick, so the new-child checkbox,
                // the gender group and the flag are set together, matching the state that a tap on
                // ivCheck produces.
                if (list == null || list.size() == 0) {
                    binding.ivCheck.setImageResource(R.mipmap.ic_checkbox_selected);
                    binding.rgChildGender.setVisibility(View.VISIBLE);
                    addNewChild = true;
                } else {
                    adapter.setNewData(list);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The extras are read here, so the activity must be started with the keys that
        // getNewInstance writes. A missing lightTrainee would fail at the getId checks below.
        lightTrainee = getIntent().getParcelableExtra("lightTrainee");
        countryCode = getIntent().getStringExtra("countryCode");
        Utils.setWhiteTheme(aty);
        // The adapter starts with no data. For a parent with an id it is filled later by getChild.
        adapter = new AddTraineeChildAdapter(null);
        binding.rv.setLayoutManager(new LinearLayoutManager(aty));
        binding.rv.setAdapter(adapter);
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
        // Picking a listed child cancels the new-child form. Only one of the two choices is active
        // at a time: a selected position, or addNewChild.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddChildTraineeActivity.this.adapter.setSelectPosition(position);
                binding.rgChildGender.setVisibility(View.GONE);
                binding.ivCheck.setImageResource(R.mipmap.ic_check_false);
                addNewChild = false;
            }
        });
        // Parent without an id: the second parent block takes input, the button starts grey, and
        // the name watcher recolours it as text changes.
        if (lightTrainee.getId() == null) {
            binding.llParentInfo.setVisibility(View.GONE);
            binding.llParentInfo2.setVisibility(View.VISIBLE);
            binding.tvParentPhone2.setText(lightTrainee.getPhone());
            binding.ivCheck.setImageResource(R.mipmap.ic_checkbox_selected);
            binding.rgChildGender.setVisibility(View.VISIBLE);
            addNewChild = true;
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_grey_50_2);
            binding.edtName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }
            });
        } else {
            binding.llParentInfo.setVisibility(View.VISIBLE);
            binding.llParentInfo2.setVisibility(View.GONE);
            binding.tvParentName.setText(lightTrainee.getName());
            binding.tvParentPhone.setText(lightTrainee.getPhone());
            // SexEnum maps the stored sex value to display text.
            binding.tvParentSex.setText(SexEnum.getString(lightTrainee.getSex()));
            getChild();
        }
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent's name is only required when the parent was typed in, because a
                // parent with an id already has one.
                if (lightTrainee.getId() == null && TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
                    ViewInject.toast("请输入家长姓名");
                    return;
                }
                // Nothing chosen. The message depends on whether any children were listed, for
                // example two listed and none selected gives the "choose" prompt, and an empty
                // list gives the "enter" prompt.
                if (AddChildTraineeActivity.this.adapter.getSelectPosition() == -1 && !addNewChild) {
                    if (AddChildTraineeActivity.this.adapter.getData().size() > 0) {
                        ViewInject.toast("请选择孩子信息");
                    } else {
                        ViewInject.toast("请输入孩子信息");
                    }
                    return;
                }
                // A new child needs a non-blank name. The gender needs no check, because
                // addTrainee treats an unchecked male button as female.
                if (addNewChild && TextUtils.isEmpty(binding.edtChildName.getText().toString().trim())) {
                    ViewInject.toast("请输入孩子信息");
                    return;
                }
                addTrainee();
            }
        });
        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new child resets the list selection to -1, so addTrainee reads the
                // typed fields instead of a list item.
                addNewChild = true;
                binding.ivCheck.setImageResource(R.mipmap.ic_checkbox_selected);
                adapter.setSelectPosition(-1);
                binding.rgChildGender.setVisibility(View.VISIBLE);
                // The scroll is posted so that it runs after the gender group, just made visible,
                // has been laid out and adds to the scroll height.
                binding.nsv.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.nsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    private void addTrainee() {

        // A selection at 0 or above copies name, phone and sex from that listed child. Otherwise
        // the typed name is sent with an empty phone.
        if (adapter.getSelectPosition() >= 0) {
            proposedMemberLight.setName(adapter.getItem(adapter.getSelectPosition()).getTraineeName());
            proposedMemberLight.setPhone(adapter.getItem(adapter.getSelectPosition()).getPhone());
            proposedMemberLight.setSex(adapter.getItem(adapter.getSelectPosition()).getSex());
        } else {
            proposedMemberLight.setName(binding.edtChildName.getText().toString());
            proposedMemberLight.setPhone("");
            proposedMemberLight.setSex((binding.rbChildMale.isChecked() ? SexEnum.Man : SexEnum.Woman).getIndex());
        }

        // In this mode the consultant id comes from the static trainer selection held by
        // StudioScheduleGroupEditActivity.
        if (AppHelper.isShowAdminPage2()) {
            proposedMemberLight.setConsultantId(StudioScheduleGroupEditActivity.selectTrainerId);
        }
        // The linker phone is always the parent's phone. The linker id, sex and name come from the
        // record if it has an id, and otherwise from the typed parent fields.
        proposedMemberLight.setLinkerPhone(lightTrainee.getPhone());
        if (lightTrainee.getId() != null) {
            proposedMemberLight.setLinkerId(lightTrainee.getId());
            proposedMemberLight.setLinkerSex(lightTrainee.getSex());
            proposedMemberLight.setLinkerName(lightTrainee.getName());
        } else {
            proposedMemberLight.setLinkerName(binding.edtName.getText().toString());
            proposedMemberLight.setLinkerSex((binding.rbMale.isChecked() ? SexEnum.Man : SexEnum.Woman).getIndex());
        }
        proposedMemberLight.setCountryCode(countryCode);
        // The reply body is parsed differently per branch: as MemberLight, whose traineeId becomes
        // the id, when isShowAdminPage2 is true, and otherwise as ProposedMemberLight.
        ServerApiManager.getInstance().addPreTrainee(aty, proposedMemberLight, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (AppHelper.isShowAdminPage2()) {
                    MemberLight memberLight = JsonUtils.object(result, MemberLight.class);
                    proposedMemberLight.setId(memberLight.getTraineeId());
                    // The event sent depends on which screen is still in the activity stack. If
                    // the group-course search is open, it gets the new trainee with one card entry
                    // whose contract id and type are null. If only the schedule edit screen is
                    // open, it gets a schedule trainee, and the trainee picker is closed.
                    if (KJActivityStack.create().findActivity(SearchGroupCourseTraineeActivity.class) != null) {
                        LightTraineeWithCard li = new LightTraineeWithCard();
                        li.setId(proposedMemberLight.getId());
                        li.setName(proposedMemberLight.getName());
                        li.setDisplayName(proposedMemberLight.getName());
                        li.setPhone(proposedMemberLight.getPhone());
                        li.setPhoto(proposedMemberLight.getPhoto());
                        MembershipCardLight card = new MembershipCardLight();
                        card.setContractId(null);
                        card.setCardName("无卡代约");
                        card.setCardType(null);
                        li.getCards().add(card);
                        EventBus.getDefault().post(new SelectGroupCourseTraineeEvent(li));
                    } else if (KJActivityStack.create().findActivity(StudioScheduleGroupEditActivity.class) != null) {
                        CenterTraineeLight li = new CenterTraineeLight();
                        li.setTraineeId(proposedMemberLight.getId());
                        li.setTraineeName(proposedMemberLight.getName());
                        li.setPhone(proposedMemberLight.getPhone());
                        li.setTraineePhoto(proposedMemberLight.getPhoto());
                        EventBus.getDefault().post(new SelectScheduleTraineeEvent(li));
                        KJActivityStack.create().finishActivity(StudioSelectTraineeActivity.class);
                    }
                    // AddPreTraineeActivity is closed along with this screen, so the user returns
                    // past the whole add flow.
                    KJActivityStack.create().finishActivity(AddPreTraineeActivity.class);
                    finish();
                } else if (SelectTraineeActivity.type == 5) {
                    ProposedMemberLight member = JsonUtils.object(result, ProposedMemberLight.class);
                    proposedMemberLight.setId(member.getId());
                    SelectTraineeCourseActivity.getNewInstance(aty, proposedMemberLight.getId(), proposedMemberLight.getName(), SelectTraineeActivity.date);
                    KJActivityStack.create().finishActivity(AddPreTraineeActivity.class);
                    finish();
                } else {
                    ProposedMemberLight member = JsonUtils.object(result, ProposedMemberLight.class);
                    proposedMemberLight.setId(member.getId());
                    // Default path: listeners are told to refresh with the new member, the add
                    // screens close, and the new member's detail page opens.
                    EventBus.getDefault().post(new RefreshPreTraineeEvent(proposedMemberLight));
                    ViewInject.toast(getString(R.string.successful_add));
                    if (AddPreTraineeActivity.instance != null) {
                        AddPreTraineeActivity.instance.finish();
                    }
                    finish();
                    TraineeAndPreTraineeDetailActivity.startActivity(aty, proposedMemberLight.getId());
                }

            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("添加会员");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setWhiteTheme();
    }

    /**
     * Only the button background changes here. The button stays clickable, and onClick still does
     * the checks.
     */
    public void updateButton() {
        if (!TextUtils.isEmpty(binding.edtName.getText().toString().trim())) {
            binding.btnConfirm.setBackgroundResource(R.drawable.selector_primary_item_50);
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_grey_50_2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared on destroy. Later callbacks that touch binding depend on the
        // isFinishing checks, as getChild has.
        binding = null;
    }

    @Override
    public void setRootView() {
        // The binding is created here. initData and initWidget use it, so this has to run before
        // them.
        binding = ActivityAddTraineeChildBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
