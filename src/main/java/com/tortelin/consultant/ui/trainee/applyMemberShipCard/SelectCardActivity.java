/*
 * Lists membership cards, either passed in through the launch extras or fetched for a course id,
 * and narrows them by name as the search text changes. sort rebuilds the adapter's list from
 * membershipCards after each text change and after a load, and refreshes the empty layout each
 * time. A tapped card goes back through the static callBack when one is set. Otherwise the extras
 * bundle is forwarded to the second application step. Launch through one of the getNewInstance
 * overloads, which fill the bundle keys that initData reads.
 */
package com.tortelin.consultant.ui.trainee.applyMemberShipCard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.MembershipCardAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SelectCardActivity extends BaseActivity {


    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Holds the filtered copy built by sort, so item positions index that copy and not
     * membershipCards.
     */
    public MembershipCardAdapter mMembershipCardAdapter;
    /**
     * Unfiltered source for sort; it is replaced by the extras list or by a successful load.
     */
    public List<MembershipCard> membershipCards = new ArrayList<>();
    /**
     * When non-null, a tap returns the card through it and closes the screen; when null, the tap
     * opens step two. It is static, so every instance shares it until onDestroy clears it.
     */
    public static CallBack callBack;
    @BindView(R.id.el)
    public EmptyLayout el;
    /**
     * Zero means no course was given; initData then skips the network load and shows only the
     * passed-in cards.
     */
    public long courseId;

    @Override
    public void setRootView() {
        setContentView(R.layout.select_membership_card);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

    }

    @Override
    public void initData() {
        super.initData();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // An absent key yields null, which the check below turns into an empty list.
            membershipCards = mBundle.getParcelableArrayList("membershipCards");
            courseId = mBundle.getLong("courseId", 0);
        }
        if (AppContext.isTrainingClass) {
            edt.setHint("搜索培训卡名称");
        }
        if (membershipCards == null) {
            membershipCards = new ArrayList<>();
        }
        // The adapter starts on membershipCards itself; each later sort hands it a separate
        // filtered list.
        mMembershipCardAdapter = new MembershipCardAdapter(membershipCards);
        mMembershipCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack == null) {
                    // The metadata comes from the same extras bundle. The card handed to step two
                    // is the metadata's own entry matched by id, not the adapter item. With no
                    // match, the bundle carries no "card".
                    PreCardMetadata preCardMetadata = mBundle.getParcelable("preCardMetadata");
                    if (preCardMetadata == null || preCardMetadata.getCards() == null){
                        ViewInject.toast("缺少数据");
                        finish();
                        return;
                    }
                    mBundle.remove("card");
                    for (MembershipCard membershipCard : preCardMetadata.getCards()) {
                        // position indexes the adapter's current, possibly filtered, data, so the
                        // id comes from the row actually shown.
                        if (membershipCard.getId().equals(mMembershipCardAdapter.getData().get(position).getId())) {
                            mBundle.putParcelable("card", membershipCard);
                            break;
                        }
                    }
                    // The forwarded bundle still holds every launch key, such as courseId,
                    // alongside the card.
                    ApplyMemberShipCardStepTwoActivity.startActivity(aty, mBundle);

                } else {
                    // The callback receives the adapter item, not a metadata entry.
                    callBack.selectCard(mMembershipCardAdapter.getData().get(position));
                    finish();
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mMembershipCardAdapter);

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sort();
            }
        });
        // Example: launched through the course-id overload with 12, the cards are loaded; launched
        // through the list overload, courseId stays 0 and the given list is shown as it is.
        if (courseId != 0) {
            getData();
        } else {
            setNoDataUI(el, "", "", mMembershipCardAdapter.getData());
        }
    }

    private void getData() {
        TrainingTrainerRequest.getInstance().getCourseMembershipCards(aty, courseId, true, new HttpCallBack() {
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces membershipCards so later filtering runs over the loaded cards. The
                // adapter shows the result filtered by any search text already entered.
                membershipCards = JsonUtils.arrayListObject(t, new TypeToken<List<MembershipCard>>() {
                }.getType());
                // sort also pushes the result into the adapter and updates the empty layout.
                sort();

            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                super.onFailure(errorNo, errorMsg);
                ViewInject.toast(errorMsg);
            }

            public void onFinish() {
                super.onFinish();
                // Refreshes the empty layout from the adapter's data; on failure the adapter keeps
                // its earlier list.
                setNoDataUI(el, "", "", mMembershipCardAdapter.getData());
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        this.finish();

    }

    /**
     * Passes the caller's bundle through unchanged. The course screen uses this after adding
     * courseId, so preCardMetadata and its other keys arrive here too.
     */
    public static void getNewInstance(Activity activity,Bundle bundle){
        ((BaseActivity)activity).showActivity(activity, SelectCardActivity.class, bundle);
    }
    public static void getNewInstance(Activity activity, List<MembershipCard> membershipCards) {
        Bundle bundle = new Bundle();
        // The cast requires the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("membershipCards", (ArrayList<? extends Parcelable>) membershipCards);
        ((BaseActivity) activity).showActivity(activity, SelectCardActivity.class, bundle);
    }

    public static void getNewInstance(Activity activity, Long courseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        ((BaseActivity) activity).showActivity(activity, SelectCardActivity.class, bundle);
    }

    private void sort(){
        List<MembershipCard> tempList = new ArrayList<>();

        // Empty search text copies every card. Otherwise only names containing the text as a
        // case-sensitive substring are kept, e.g. "Gold" keeps "Gold Year" but not "gold year".
        if (TextUtils.isEmpty(edt.getText().toString())) {
            tempList.addAll(membershipCards);
        } else {
            for (MembershipCard c : membershipCards) {
                if (c.getName().contains(edt.getText().toString())) {
                    tempList.add(c);
                }
            }
        }
        // A fresh list each time, so filtering never removes entries from membershipCards.
        mMembershipCardAdapter.setNewData(tempList);
        setNoDataUI(el, "", "", mMembershipCardAdapter.getData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves no callback behind for the next launch; a screen recreated on a configuration
        // change keeps it.
        if (!isChangingConfigurations()) callBack = null;
    }
}
