/*
 * Shows a form for adding or editing a prospective member and saves it to the server. One of two
 * startActivity overloads packs the extras; initData unpacks them into proposedMemberLight and the
 * custom-property list, taking them from a passed TraineeInfo or fetching the properties when none
 * exist. Each row click opens a dialog or another screen, and the result is written to both the
 * member object and its TextView; results from other screens come back through EventBus
 * subscribers. Saving validates the form, gathers the filled properties, then calls update when
 * the member has an id and add otherwise, and closes or notifies other screens according to static
 * mode flags.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeInfoAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.admin.studio.MemberLight;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.trainee_prop.TraineeProp;
import com.tortelin.consultant.domain.trainee_prop.TraineePropInfo;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.AddPreTraineeEvent;
import com.tortelin.consultant.event.ChooseAreaCodeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.event.RefreshTraineePropEvent;
import com.tortelin.consultant.event.TraineeSelectEvent;
import com.tortelin.consultant.event.UpdateSponsorNameEvent;
import com.tortelin.consultant.event.admin.SelectGroupCourseTraineeEvent;
import com.tortelin.consultant.event.studio.SelectScheduleTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.schedule.SelectTraineeCourseActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;
import com.tortelin.consultant.ui.schedule.StudioSelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.ui.trainee.TraineeInfoChooseActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.PhoneUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加 意向会员
 */
public class AddPreTraineeInfoActivity extends BaseActivity {
    /**
     * Filled only by updateTraineeProps just before saving; it stays null, or keeps its previous
     * list, when there are no custom properties.
     */
    public List<TraineePropInfo> moreInfos;
    /**
     * Sex labels loaded in initData; the sex picker result, minus one, indexes into this array.
     */
    public String[] gender;
    /**
     * Source names shown in the source picker, kept index-aligned with proposedMemberSource so one
     * picked index selects both a name and an id.
     */
    public List<String> sources = new ArrayList<>();
    /**
     * Read from the launch extras; countryCode, when present, overrides the member's own code in
     * initData.
     */
    public String title,sponsorName,countryCode;
    public String trainerNames;
    @BindView(R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    /**
     * Default for add mode: a new member for the current center with sex preset to Man. The
     * initializer runs when the activity object is constructed, so the current fitness center must
     * already be available then; initData may replace this object with a passed member or the
     * member of traineeInfo.
     */
    public ProposedMemberLight proposedMemberLight = new ProposedMemberLight.Builder(UserInfoManager.getInstance().getFitnessCenter().getCenterId())
            .sex(SexEnum.Man.getIndex()).sexStr(SexEnum.Man.getName())
            .build();
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainer)
    public TextView tvTrainer;
    @BindView(R.id.tv_trainer_hint)
    public TextView tvTrainerHint;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;

    @BindView(R.id.tv_consultant)
    public TextView tvConsultant;
    @BindView(R.id.rl_consultant)
    public RelativeLayout rlConsultant;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_source_from)
    public TextView tvSourceFrom;
    @BindView(R.id.tv_follow_up_time)
    public TextView tvFollowUpTime;
    @BindView(R.id.rl_follow_up_time)
    public RelativeLayout rlFollowUpTime;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_sponsor_name)
    public TextView tvSponsorName;
    @BindView(R.id.rl_sponsor_name)
    public RelativeLayout rlSponsorName;
    @BindView(R.id.tv_area_code)
    public TextView tvAreaCode;
    @BindView(R.id.ll_area_code)
    public LinearLayout llAreaCode;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.iv_area_code_arrow)
    public ImageView ivAreaCodeArrow;
    @BindView(R.id.iv_phone_arrow)
    public ImageView ivPhoneArrow;
    /**
     * Non-null only when opened through the TraineeInfo overload; while it is null the head image
     * and the area-code and phone arrows are hidden, and phone editing is ignored.
     */
    public TraineeInfo traineeInfo;
    public TraineeInfoAdapter mAdapter;
    /**
     * Custom member properties shown by mAdapter; they come from traineeInfo or, failing that,
     * from getTraineeProp, which keeps only enabled ones.
     */
    public List<TraineeProp> moreProps;

    /**
     * Launches with an existing TraineeInfo, so the form starts from that member and its
     * properties; no country code is passed here.
     */
    public static void startActivity(BaseActivity kjActivity, TraineeInfo traineeInfo, String phone, String name, String title,String sponsorName,String trainerNames) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeInfo", traineeInfo);
        bundle.putString("phone", phone);
        bundle.putString("name", name);
        bundle.putString("title", title);
        bundle.putString("sponsorName", sponsorName);
        bundle.putString("trainerNames", trainerNames);
        kjActivity.showActivity(kjActivity, AddPreTraineeInfoActivity.class, bundle);
    }

    /**
     * Launches with a prefilled member and a country code; initData copies the passed name and
     * phone onto that member.
     */
    public static void startActivity(BaseActivity kjActivity, ProposedMemberLight proposedMemberLight,String phone, String name, String title,String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("proposedMemberLight", proposedMemberLight);
        bundle.putString("phone", phone);
        bundle.putString("name", name);
        bundle.putString("title", title);
        bundle.putString("countryCode", countryCode);
        kjActivity.showActivity(kjActivity, AddPreTraineeInfoActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pretrainee_info_new);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is paired with the unregister in onDestroy; the three onEvent subscribers
        // below only receive events while registered.
        EventBus.getDefault().register(this);
        gender = getResources().getStringArray(R.array.gender);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sponsorName = bundle.getString("sponsorName");
            trainerNames = bundle.getString("trainerNames");
            traineeInfo = bundle.getParcelable("traineeInfo");
            countryCode = bundle.getString("countryCode");
            //进入的是 意向会员信息
            if (traineeInfo == null) {
                // In add mode a member passed in by the caller is used when present, and the
                // passed name and phone are copied onto it. Custom
                // props stay null and are fetched from the server further down.
                ProposedMemberLight passedMember = bundle.getParcelable("proposedMemberLight");
                if (passedMember != null) {
                    proposedMemberLight = passedMember;
                }
                proposedMemberLight.setName(bundle.getString("name"));
                proposedMemberLight.setPhone(bundle.getString("phone"));
            } else {

                // Edit mode: the form edits the member held by traineeInfo. setMoreProps is called
                // before getMoreProps is read, and a non-null list here skips the server fetch
                // further down.
                proposedMemberLight = traineeInfo.getMember();
                traineeInfo.setMoreProps();
                moreProps = traineeInfo.getMoreProps();
            }
        }
        // An empty or missing passed code leaves the member's own code. initUI may still overwrite
        // it with "+86" when the center lacks international phone support.
        if(!TextUtils.isEmpty(countryCode)){
            proposedMemberLight.setCountryCode(countryCode);
        }
        // moreProps may still be null here; getTraineeProp later swaps in the fetched list through
        // setNewData.
        mAdapter = new TraineeInfoAdapter(moreProps);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 properties are free text: the typed string becomes both value and
                // valueTitle.
                if (mAdapter.getItem(position).getType() == 1) {
                    UIHelper.create().getInputDialog(aty, mAdapter.getItem(position).getValue(), mAdapter.getItem(position).getName(), "请输入", false, new CallBack() {
                        @Override
                        public void finish(String data) {
                            super.finish(data);
                            mAdapter.getItem(position).setValue(data);
                            mAdapter.getItem(position).setValueTitle(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (mAdapter.getItem(position).getType() == 2 || mAdapter.getItem(position).getType() == 3) {
                    // Types 2 and 3 open a chooser; the position is passed along so
                    // RefreshTraineePropEvent can write the choice back to this row, and the flag
                    // is true only for type 3. Other types do nothing on click.
                    TraineeInfoChooseActivity.getNewInstance(aty, mAdapter.getItem(position), position,(mAdapter.getItem(position).getType() == 3));

                }
            }
        });
        // Fetches properties only when none came from traineeInfo, which covers add mode and a
        // launch without extras.
        if (moreProps == null) {
            getTraineeProp();
        }
        initUI();
        // The consultant row stays hidden and the trainer row shown, whatever initUI set.
        rlConsultant.setVisibility(View.GONE);
        rlTrainer.setVisibility(View.VISIBLE);

    }

    /**
     * Writes a choice from TraineeInfoChooseActivity back at the position it was opened with. With
     * no thread mode given, EventBus runs this on the posting thread, and the position must still
     * point at the same adapter row.
     */
    @Subscribe
    public void onEvent(RefreshTraineePropEvent event) {
        mAdapter.getItem(event.getPos()).setValue(event.getTraineeProp().getValue());
        mAdapter.getItem(event.getPos()).setValueTitle(event.getTraineeProp().getValueTitle());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the center's property definitions; on failure only a toast is shown and the list stays
     * empty.
     */
    public void getTraineeProp() {
        ServerApiManager.getInstance().getTraineePropInfo(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }



            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response can arrive after the user has left the screen; the adapter is not
                // touched then.
                if(isFinishing()){
                    return;
                }
                moreProps = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeProp>>() {
                }.getType());
                // Disabled properties are dropped through the iterator, since removing inside a
                // for-each loop would throw ConcurrentModificationException. For example, five
                // returned properties with two disabled leave three rows, and moreProps keeps that
                // same filtered list for updateTraineeProps.
                for (Iterator<TraineeProp> it = moreProps.iterator(); it.hasNext(); ) {
                    TraineeProp prop = it.next();
                    if (!prop.getEnabled()) {
                        it.remove();
                    }
                }
                mAdapter.setNewData(moreProps);
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The empty default plus the isEmpty check below make a missing and an empty title
            // both fall back to the activity's own title.
            title = bundle.getString("title", "");
        }
        if (StringUtils.isEmpty(title)) {
            titleBar.setTitle(getTitle().toString());
        } else {
            titleBar.setTitle(title);
        }
        //导航栏返回标签
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Copies the member and launch extras into the form and sets row visibility by mode and center
     * settings; it runs once, from initData.
     */
    private void initUI() {
        // An empty name list and a literal "--" both show as "--".
        if (!TextUtils.isEmpty(trainerNames) && !trainerNames.equals("--")) {
            tvTrainer.setText(trainerNames);
        } else {
            tvTrainer.setText("--");
        }
        // When getFitnessClubType returns 4, the trainer row is relabelled "跟进人".
        if (AppHelper.getFitnessClubType() == 4) {
            tvTrainerHint.setText("跟进人");
        }
        if (traineeInfo == null) {
            rivHead.setVisibility(View.GONE);
            ivAreaCodeArrow.setVisibility(View.GONE);
            ivPhoneArrow.setVisibility(View.GONE);
        }
        // A null setting counts as unsupported because of Boolean.TRUE.equals; the area-code row
        // is then hidden and the code forced to "+86", replacing any passed country code.
        if(!Boolean.TRUE.equals(UserInfoManager.getInstance().getCenter().getSupportInternationalPhone())){
            llAreaCode.setVisibility(View.GONE);
            if(proposedMemberLight!=null) {
                proposedMemberLight.setCountryCode("+86");
            }
        }
        if (proposedMemberLight != null) {
            rivHead.setImage(proposedMemberLight.getPhoto(), proposedMemberLight.getName(), proposedMemberLight.getId());
            tvName.setText(proposedMemberLight.getName());
            tvPhone.setText(proposedMemberLight.getPhone2());
            tvAreaCode.setText(proposedMemberLight.getCountryCode());
            tvSex.setText(proposedMemberLight.getSexStr());
            tvBirthday.setText(proposedMemberLight.getBirthday());
            tvAddress.setText(proposedMemberLight.getAddress());
            tvSourceFrom.setText(proposedMemberLight.getSourceStr());
            tvNotes.setText(proposedMemberLight.getNotes());
            tvFollowUpTime.setText(Utils.timestamp2Str(proposedMemberLight.getInitTimeTs(), "yyyy-MM-dd"));
            // The sponsor row appears for any source containing "转介绍", while chooseSource matches
            // the longer "会员转介绍". A visible row makes a sponsor mandatory when saving.
            if(proposedMemberLight.getSourceStr().contains("转介绍")){
                rlSponsorName.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(sponsorName)){
                    tvSponsorName.setText(sponsorName);
                }
            }else{
                rlSponsorName.setVisibility(View.GONE);
            }
        }


        // When isShowAdminPage2 is true the address row is hidden, and the address keeps whatever
        // value the member already had.
        if (AppHelper.isShowAdminPage2()) {
            //去掉地址栏
            rlAddress.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the cached sources. The picked index is used in both sources and proposedMemberSource,
     * so picking index 2 stores the name sources[2] and the id of proposedMemberSource[2],
     * narrowed from long to int.
     */
    private void chooseSource() {
        if (sources.size() == 0) {
            ViewInject.toast("无可用选项");
            return;
        }
        UIHelper.create().getListDialog(sources, "", aty, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                proposedMemberLight.setSourceStr(sources.get(index));
                proposedMemberLight.setSource((int) (long) proposedMemberSource.get(index).getId());
                tvSourceFrom.setText(proposedMemberLight.getSourceStr());
                // Hiding the sponsor row here also removes the sponsor check in updateInfo,
                // although an earlier sponsorId is kept on the member.
                if(proposedMemberLight.getSourceStr().contains("会员转介绍")){
                    rlSponsorName.setVisibility(View.VISIBLE);
                }else{
                    rlSponsorName.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Source entries from the server, parsed as ProposedMemberLight; only their name and id are
     * used.
     */
    public List<ProposedMemberLight> proposedMemberSource = new ArrayList<>();

    /**
     * Loads the sources from the server on the first use only; once sources is filled, later
     * clicks open the picker directly.
     */
    public void getSourceData() {
        if (sources.size() > 0) {
            chooseSource();
        } else {
            ServerApiManager.getInstance().getActiveSources(aty, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    proposedMemberSource = JsonUtils.arrayListObject(t, new TypeToken<List<ProposedMemberLight>>() {
                    }.getType());
                    // Cleared before refilling, so a repeated fetch cannot duplicate names. The
                    // loop variable below shadows the field of the same name.
                    sources.clear();
                    for (ProposedMemberLight proposedMemberLight : proposedMemberSource) {
                        sources.add(proposedMemberLight.getName());
                    }

                    chooseSource();
                }
            });
        }
    }


    @Override
    @OnClick({R.id.ll_area_code,R.id.rl_name, R.id.rl_phone, R.id.rl_address, R.id.rl_sex, R.id.rl_birthday, R.id.rl_consultant, R.id.rl_source_from, R.id.rl_comment, R.id.rl_follow_up_time, R.id.tv_save,R.id.rl_sponsor_name, R.id.rl_trainer})
    public void onClick(View view) {
        // Each case opens an editor whose callback updates both the displayed TextView and
        // proposedMemberLight; updateInfo later reads mostly the member object.
        switch (view.getId()) {
            case R.id.ll_area_code:
                // The arrow is hidden in add mode, so the area code cannot be changed then;
                // otherwise the choice arrives through ChooseAreaCodeEvent.
                if(ivAreaCodeArrow.getVisibility()==View.GONE) {
                    return;
                }
                AreaCodeActivity.getNewInstance(aty,proposedMemberLight.getCountryCode());
                break;
            case R.id.rl_name:
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getName(), getString(R.string.name), getString(R.string.name_hint), false, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // An empty entry keeps the old name rather than clearing it.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // Longer names are cut to their first 20 characters after a toast; a
                        // 25-character entry keeps the first 20.
                        if (data.length() > 20) {
                            ViewInject.toast("姓名不能超过20个字");
                            data = data.substring(0, 20);
                        }
                        tvName.setText(data);
                        proposedMemberLight.setName(data);
                    }
                });
                break;
            case R.id.rl_phone:
                // The phone can only be edited in edit mode; in add mode it stays as passed by the
                // caller.
                if (traineeInfo == null) {
                    return;
                }
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getPhone2(), getString(R.string.prompt_phone), getString(R.string.prompt_phone), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        tvPhone.setText(data);
                        proposedMemberLight.setPhone(data);
                    }
                });
                break;
            case R.id.rl_sex:
                // The picker counts from 1, so the stored sex index plus one is preselected and
                // the returned string minus one is the index. For example, a result of "2" stores
                // gender[1] and sex 1.
                UIHelper.create().getStringPicker(aty, 1, proposedMemberLight.getSex() + 1, gender, "", new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);

                        proposedMemberLight.setSexStr(gender[Integer.parseInt(data) - 1]);
                        proposedMemberLight.setSex(Integer.parseInt(data) - 1);
                        tvSex.setText(proposedMemberLight.getSexStr());

                    }
                });
                break;
            case R.id.rl_birthday:
                ViewInject.create().getDateDialog(aty, proposedMemberLight.getBirthday(), getResources().getString(R.string.birthday), null, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // The dialog returns a slash-separated date: the label shows it with
                        // dashes, while the member stores the raw string plus its parsed
                        // timestamp.
                        tvBirthday.setText(data.replace("/", "-"));
                        proposedMemberLight.setBirthday(data);
                        proposedMemberLight.setBirthdayTs(Utils.getTimestamp(data));
                    }


                });
                break;
            case R.id.rl_address:
                // The "--" placeholder is stripped from the prefilled text, so getAddress must not
                // return null. An empty entry is accepted here and clears the address.
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getAddress().replace("--",""), "地址", "输入地址", false, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        tvAddress.setText(data);
                        proposedMemberLight.setAddress(data);
                    }
                });
                break;
            case R.id.rl_source_from:
                getSourceData();
                break;
            case R.id.rl_comment:
                UIHelper.create().getInputDialog(aty, proposedMemberLight.getNotes(), getString(R.string.comment), getString(R.string.comment_hint), false, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // An empty entry is ignored, so notes cannot be cleared from this dialog.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        tvNotes.setText(data);
                        proposedMemberLight.setNotes(data);
                    }
                });
                break;
            case R.id.rl_follow_up_time:
                // The stored timestamp is formatted with slashes to prefill the dialog; the result
                // is shown with dashes and stored only as a timestamp.
                ViewInject.create().getDateDialog(aty, Utils.timestamp2Str(proposedMemberLight.getInitTimeTs(), "yyyy/MM/dd"), getResources().getString(R.string.follow_up_time), null, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        tvFollowUpTime.setText(data.replace("/", "-"));
                        proposedMemberLight.setInitTimeTs(Utils.getTimestamp(data));
                    }
                });
                break;
            case R.id.rl_sponsor_name:
                // The chosen trainee comes back through the TraineeSelectEvent subscriber, which
                // sets the sponsor id and name.
                TraineeListActivity2.startActivity(aty,1);
                break;
            case R.id.tv_save:
                // Guards against a second tap starting a second save request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                updateInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, source, sponsor and phone in that order and stops at the first failure with a
     * toast; only then are the properties attached and the request chosen.
     */
    private void updateInfo() {
        if (StringUtils.isEmpty(proposedMemberLight.getName())) {
            ViewInject.toast("姓名不能为空");
            return;
        }
        // The source is checked through its TextView rather than the member field.
        if (StringUtils.isEmpty(tvSourceFrom.getText().toString())) {
            ViewInject.toast("来源不能为空");
            return;
        }
        if(rlSponsorName.getVisibility()==View.VISIBLE){
            if(AppHelper.isTextViewEmpty(tvSponsorName)){
                ViewInject.toast("请选择转介绍人");
                return;
            }
        }


        // A non-empty message means the phone fails the rules for its country code.
        String errorStr = PhoneUtils.getPhoneValidationMessage(proposedMemberLight.getCountryCode(),proposedMemberLight.getPhone2());
        if (!TextUtils.isEmpty(errorStr)) {
            ViewInject.toast(errorStr);
            return;
        }
        // Must run before setMoreInfos, because it rebuilds moreInfos from the current property
        // values.
        updateTraineeProps();
        proposedMemberLight.setMoreInfos(moreInfos);

        // A member that already has an id is updated; any other member is added.
        if (proposedMemberLight.getId() != null) {
            ServerApiManager.getInstance().updatePreTraineeInfo(aty, proposedMemberLight, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // Club type 4 refreshes through the member alone; other types put the edited
                    // member back into traineeInfo before posting it.
                    if (AppHelper.getFitnessClubType() == 4) {
                        RefreshPreTraineeEvent refreshPreTraineeEvent = new RefreshPreTraineeEvent(proposedMemberLight);
                        EventBus.getDefault().post(refreshPreTraineeEvent);
                    } else {
                        traineeInfo.setMember(proposedMemberLight);
                        RefreshTraineeInfoEvent refreshTraineeInfoEvent = new RefreshTraineeInfoEvent(traineeInfo);
                        EventBus.getDefault().post(refreshTraineeInfoEvent);
                    }
                    EventBus.getDefault().post(new UpdateSponsorNameEvent(tvSponsorName.getText().toString()));
                    ViewInject.toast(getString(R.string.successful_save));
                    // When the add screen is still open it is closed and the member detail is
                    // opened in its place.
                    if (AddPreTraineeActivity.instance != null) {
                        AddPreTraineeActivity.instance.finish();
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, proposedMemberLight.getId());
                    }
                    finish();
                }
            });
        } else {
            // The consultant id comes from the static selectTrainerId of
            // StudioScheduleGroupEditActivity.
            if (AppHelper.isShowAdminPage2()) {
                proposedMemberLight.setConsultantId(StudioScheduleGroupEditActivity.selectTrainerId);
            }
            ServerApiManager.getInstance().addPreTrainee(aty, proposedMemberLight, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // In this branch the response is parsed as MemberLight and its trainee id
                    // becomes the member id. The stack is checked for
                    // SearchGroupCourseTraineeActivity first, so when both screens are open only
                    // the group-course event is posted.
                    if (AppHelper.isShowAdminPage2()) {
                        MemberLight memberLight = JsonUtils.object(t, MemberLight.class);
                        proposedMemberLight.setId(memberLight.getTraineeId());
                        if (KJActivityStack.create().findActivity(SearchGroupCourseTraineeActivity.class) != null) {
                            LightTraineeWithCard lightTraineeWithCard = new LightTraineeWithCard();
                            lightTraineeWithCard.setId(proposedMemberLight.getId());
                            lightTraineeWithCard.setName(proposedMemberLight.getName());
                            lightTraineeWithCard.setDisplayName(proposedMemberLight.getName());
                            lightTraineeWithCard.setPhone(proposedMemberLight.getPhone2());
                            lightTraineeWithCard.setPhoto(proposedMemberLight.getPhoto());
                            MembershipCardLight  cardLight = new MembershipCardLight();
                            cardLight.setContractId(null);
                            cardLight.setCardName("无卡代约");
                            cardLight.setCardType(null);
                            // The new trainee gets a single card with no contract and no type,
                            // using this fixed card name.
                            lightTraineeWithCard.getCards().add(cardLight);
                            EventBus.getDefault().post(new SelectGroupCourseTraineeEvent(lightTraineeWithCard));
                        }else if(KJActivityStack.create().findActivity(StudioScheduleGroupEditActivity.class)!=null){
                            CenterTraineeLight centerTraineeLight = new CenterTraineeLight();
                            centerTraineeLight.setTraineeId(proposedMemberLight.getId());
                            centerTraineeLight.setTraineeName(proposedMemberLight.getName());
                            centerTraineeLight.setPhone(proposedMemberLight.getPhone2());
                            centerTraineeLight.setTraineePhoto(proposedMemberLight.getPhoto());
                            EventBus.getDefault().post(new SelectScheduleTraineeEvent(centerTraineeLight));
                            KJActivityStack.create().finishActivity(StudioSelectTraineeActivity.class);
                        }
                        // The add screen is closed whichever branch above ran, or when neither
                        // screen was on the stack.
                        KJActivityStack.create().finishActivity(AddPreTraineeActivity.class);
                        finish();
                    } else {
                        // The static SelectTraineeActivity.type picks the follow-up. Each branch
                        // reads only the id from the response, and its local variable shadows the
                        // field, so the edited member is reached through
                        // AddPreTraineeInfoActivity.this.
                        if (SelectTraineeActivity.type == 5) {
                            ProposedMemberLight proposedMemberLight = JsonUtils.object(t, ProposedMemberLight.class);
                            AddPreTraineeInfoActivity.this.proposedMemberLight.setId(proposedMemberLight.getId());
                            // The new member id, its name and the stored
                            // SelectTraineeActivity.date open course selection next.
                            SelectTraineeCourseActivity.getNewInstance(aty, AddPreTraineeInfoActivity.this.proposedMemberLight.getId(), AddPreTraineeInfoActivity.this.proposedMemberLight.getName(), SelectTraineeActivity.date);
                            KJActivityStack.create().finishActivity(AddPreTraineeActivity.class);
                            finish();
                        } else if(SelectTraineeActivity.type == 8) {
                            ProposedMemberLight proposedMemberLight = JsonUtils.object(t, ProposedMemberLight.class);
                            AddPreTraineeInfoActivity.this.proposedMemberLight.setId(proposedMemberLight.getId());
                            AddPreTraineeEvent addPreTraineeEvent = new AddPreTraineeEvent(AddPreTraineeInfoActivity.this.proposedMemberLight);
                            EventBus.getDefault().post(addPreTraineeEvent);
                            KJActivityStack.create().finishActivity(AddPreTraineeActivity.class);
                            finish();
                        } else {
                            ProposedMemberLight proposedMemberLight = JsonUtils.object(t, ProposedMemberLight.class);
                            AddPreTraineeInfoActivity.this.proposedMemberLight.setId(proposedMemberLight.getId());
                            RefreshPreTraineeEvent refreshPreTraineeEvent = new RefreshPreTraineeEvent(AddPreTraineeInfoActivity.this.proposedMemberLight);
                            EventBus.getDefault().post(refreshPreTraineeEvent);

                            ViewInject.toast(getString(R.string.successful_add));
                            if (AddPreTraineeActivity.instance != null) {
                                AddPreTraineeActivity.instance.finish();
                            }
                            finish();
                            // finish does not stop this method, so the detail screen still opens
                            // right after this activity is finished.
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, AddPreTraineeInfoActivity.this.proposedMemberLight.getId());
                        }
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeSelectEvent event) {
        // Runs on the main thread. The sponsor id goes to the member, while the save check reads
        // the name shown here.
        proposedMemberLight.setSponsorId(event.getTrainee().getId());
        tvSponsorName.setText(event.getTrainee().getName());
    }

    /**
     * 设置选中的区号
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ChooseAreaCodeEvent event) {
        // With no thread mode given this runs on the posting thread, and it updates both the label
        // and the member's code.
        tvAreaCode.setText(event.getCode());
        proposedMemberLight.setCountryCode(event.getCode());
    }

    /**
     * Only properties with a non-empty value are sent: three properties with one left blank give
     * two entries. When moreProps is null or empty, moreInfos is left unchanged.
     */
    public void updateTraineeProps() {
        if (moreProps != null && moreProps.size() > 0) {
            moreInfos = new ArrayList<>();
            for (TraineeProp traineeProp : moreProps) {
                if (!TextUtils.isEmpty(traineeProp.getValue())) {
                    moreInfos.add(new TraineePropInfo(traineeProp.getId(), traineeProp.getValue()));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus holds no reference to the finished activity and posts no
        // further events to it.
        EventBus.getDefault().unregister(this);
    }

}
