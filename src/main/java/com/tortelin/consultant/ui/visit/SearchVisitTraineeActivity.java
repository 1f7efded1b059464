/*
 * Lets the user search members by the text in edt_search and hands the chosen one back to whoever
 * listens for it. Pressing search, done or enter calls searchSponsors, which sends the text to
 * VisitRequest.searchSponsors, parses the JSON reply into LightTrainee objects and shows them
 * through SearchTraineeAdapter. Tapping a row posts a SelectVisitTraineeEvent on the default
 * EventBus and finishes the activity. The add-pre-member link and the clickable empty-state prompt
 * appear only while a CardTransferTraineeActivity is on the activity stack. initWidget uses the
 * adapter built in initData, so initData must run first.
 */
package com.tortelin.consultant.ui.visit;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.visit.SearchTraineeAdapter;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.event.SelectVisitTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VisitRequest;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeSimpleInfoActivity;
import com.tortelin.consultant.ui.trainee.card.CardTransferTraineeActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchVisitTraineeActivity extends BaseActivity {

    /**
     * Backing list for the adapter; searchSponsors replaces it with each newly parsed reply rather
     * than adding to it.
     */
    public List<LightTrainee> datas = new ArrayList<>();
    public SearchTraineeAdapter adapter;

    @BindView(id = R.id.edt_search)
    public ClearEditText edt_search;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.iv_back)
    public ImageView ivBack;
    @BindView(id = R.id.tv_add_pretrainee)
    public TextView tv_add_pretrainee;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    @Override
    public void initData() {
        super.initData();
        // The adapter starts on the empty list, so nothing shows until the first search returns.
        adapter = new SearchTraineeAdapter(datas);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add_pretrainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before opening the add screen, and passes the current search
                // text along to it.
                Utils.hiddenSoftInput(edt_search, aty);
                AddPreTraineeSimpleInfoActivity.getNewInstance(aty, edt_search.getText().toString());
            }
        });

        // Initial empty state shows the search prompt before any search has run.
        setNoDataUI(emptyLayout, "请输入姓名/手机号搜索会员", "", null);

        // The add link stays as laid out unless a CardTransferTraineeActivity is found on the
        // activity stack, in which case it is made visible.
        if(KJActivityStack.create().findActivity(CardTransferTraineeActivity.class) != null) {
            tv_add_pretrainee.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection goes back through EventBus, not an activity result, so only
                // subscribers registered on the default bus receive it.
                EventBus.getDefault().post(new SelectVisitTraineeEvent(SearchVisitTraineeActivity.this.adapter.getItem(position)));
                finish();
            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search or done action, or a hardware enter key on its down
                // action; the null check is needed because IME actions can arrive without a
                // KeyEvent, and checking ACTION_DOWN keeps the key release from searching again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE || ((event != null)
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)
                        ) {
                    // Rapid repeats are dropped so a quick second press does not start another
                    // request.
                    if (NoDoubleClickUtils.isDoubleClick()) return false;
                    Utils.hiddenSoftInput(edt_search, aty);
                    searchSponsors();
                }
                // Returns false in every case, leaving the action unconsumed so default handling
                // still runs.
                return false;
            }
        });

    }

    /**
     * Searches with whatever is in edt_search, including empty text; the empty layout shows
     * loading until a callback replaces it.
     */
    public void searchSponsors() {
        // show the loading state
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        VisitRequest.getInstance().searchSponsors(aty, edt_search.getText().toString(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                // On failure the previous results stay in the adapter and the empty state is
                // recomputed from them.
                setNoDataUI(adapter.getData(), emptyLayout);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips touching the views when the reply arrives after the activity began
                // finishing.
                if (isFinishing()) return;

                datas = JsonUtils.arrayListObject(t, new TypeToken<List<LightTrainee>>() {
                }.getType());
                adapter.setNewData(datas);
                // In the card transfer flow an empty result gets a two-colour prompt whose tail
                // reads as an add link, and tapping the empty layout opens the add screen with the
                // search text.
                if(KJActivityStack.create().findActivity(CardTransferTraineeActivity.class) != null){
                    setNoDataUI(emptyLayout, "", AppHelper.startSpan("未搜索到会员, 您可以")
                            .setForegroundColor(getResources().getColor(R.color.colorFont)).append("添加准会员")
                            .setForegroundColor(aty.getResources().getColor(R.color.colorBlue3))
                            .create(), adapter.getData());
                    emptyLayout.setErrorClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.hiddenSoftInput(edt_search, aty);
                            AddPreTraineeSimpleInfoActivity.getNewInstance(aty, edt_search.getText().toString());
                        }
                    });
                }else {
                    // Outside that flow the standard no-data state is used.
                    setNoDataUI(adapter.getData(), emptyLayout);
                }


            }

        });

    }


    @Override
    public void setRootView() {
        // Reuses the activity_trainee layout, which must contain every id bound above.
        this.setContentView(R.layout.activity_trainee);
    }

}
