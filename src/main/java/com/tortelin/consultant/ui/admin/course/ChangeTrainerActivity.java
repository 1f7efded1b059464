/*
 * Shows the center's trainers in a list, lets the user narrow it by typing, and reports the chosen
 * trainer's id and name through an EventBus ChangeTrainerEvent before closing. initData builds the
 * adapter over the datas list and starts the network fetch. The fetch callback replaces datas with
 * the server's list, trimmed to group-course trainers when SchedulingGroupCourseAddActivity is on
 * the activity stack. Each text change rebuilds the displayed list from datas, so filtering never
 * narrows an already filtered result. initWidget relies on the adapter that initData creates.
 */
package com.tortelin.consultant.ui.admin.course;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.TrainerAdapter;
import com.tortelin.consultant.domain.admin.CenterTrainerInfo;
import com.tortelin.consultant.domain.admin.DataInPageTrainers;
import com.tortelin.consultant.event.admin.ChangeTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeTrainerActivity extends BaseActivity {

    @BindView(id = R.id.iv_back)
    public ImageView ivBack;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    /**
     * Last parsed server response; after a successful fetch, datas points at its trainer list.
     */
    public DataInPageTrainers dataInPageTrainers;
    /**
     * Full unfiltered list that search works from. It is empty until the first fetch succeeds, so
     * typing before then shows nothing.
     */
    public List<CenterTrainerInfo> datas = new ArrayList<>();
    public TrainerAdapter adapter;
    @BindView(id = R.id.edt_search)
    public ClearEditText edt_search;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    @Override
    public void initData() {
        super.initData();
        adapter = new TrainerAdapter(datas);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getAllTrainers();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        edt_search.addTextChangedListener(textWatcher);
        // position indexes the adapter's current, possibly filtered, list, so getItem returns the
        // trainer actually shown in that row rather than the entry at that index in datas.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new ChangeTrainerEvent(ChangeTrainerActivity.this.adapter.getItem(position).getId(), ChangeTrainerActivity.this.adapter.getItem(position).getName()));

                finish();
            }
        });
    }


    //获取教练
    public void getAllTrainers() {
        AdminServerApiManager.getInstance().getAllTrainers(aty, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataInPageTrainers = JsonUtils.object(t, DataInPageTrainers.class);
                datas = dataInPageTrainers.getData();
                // An Iterator is used so entries can be removed while walking the list without a
                // ConcurrentModificationException. A null groupCourse flag counts as false and is
                // removed too.
                if (KJActivityStack.create().findActivity(SchedulingGroupCourseAddActivity.class) != null) {
                    for (Iterator<CenterTrainerInfo> it = datas.iterator(); it.hasNext(); ) {
                        CenterTrainerInfo trainerInfo = it.next();
                        if(trainerInfo.getGroupCourse() == null || !trainerInfo.getGroupCourse()){
                            it.remove();
                        }
                    }
                }
                adapter.setNewData(datas);
                setNoDataUI(adapter.getData(), emptyLayout);
            }

        });
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering runs on every change, using the whole current text.
            filterData(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void filterData(String filterStr) {
        List<CenterTrainerInfo> data = new ArrayList<>();
        for (CenterTrainerInfo trainerEntity : datas) {
            String name = trainerEntity.getName();
            // Matching is a case-sensitive substring test, and an empty query keeps every trainer.
            // Example: the query "Li" keeps "Lin" and "Ali" but not "li".
            if (StringUtils.isEmpty(filterStr) || name.indexOf(filterStr.toString()) != -1) {
                data.add(trainerEntity);
            }
        }
        // setNoDataUI receives the filtered list, so a query with no match shows the empty layout.
        adapter.setNewData(data);
        setNoDataUI(adapter.getData(), emptyLayout);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee);
    }
}
