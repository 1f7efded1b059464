/*
 * Lists one consultant's agenda entries for a given date and event type. startActivity packs the
 * date, consultant id and name, entry count and event type into extras. initData unpacks them,
 * attaches a ScheduleAdapter to the list, fills the header and calls getData. getData asks the
 * server for that consultant's schedule and then either refreshes the list and shows or hides the
 * empty state, or shows an error that can be tapped to reload.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ScheduleAdapter;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamScheduleDetailListActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.listView)
    public ListView mListView;

    /**
     * Shows dataList and is refreshed after each successful load.
     */
    public ScheduleAdapter adapter;
    /**
     * Replaced by each successful response. onFailure checks it to decide between keeping the rows
     * and showing an error.
     */
    public List<ProposedMemberAgendaLight> dataList = new ArrayList<ProposedMemberAgendaLight>();

    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout emptyLayout;

    public String date;
    public long consultantId;
    public String consultantName;
    /**
     * Integer code mapped through ProposedMemberEventType.valueOf for the header label and image,
     * and also sent with the request.
     */
    public int eventType;
    /**
     * Shown as-is in the header. It comes from the caller and is not counted from the loaded list.
     */
    public int count;
    public Bundle mBundle;


    @BindView(id = R.id.riv_head)
    public RoundedImageView riv_head;
    @BindView(id = R.id.tv_trainer_name)
    public TextView tv_trainer_name;
    @BindView(id = R.id.tv_class_num)
    public TextView tv_class_num;

    private void initUI(){
        // The header label is the event type's name, a hyphen, then the consultant name.
        tv_trainer_name.setText(ProposedMemberEventType.valueOf(eventType).toString() + "-" + consultantName);
        tv_class_num.setText(count+"");

        Utils.showImage(aty,riv_head, ProposedMemberEventType.valueOf(eventType).image());
    }


    /**
     * 设置内容为空时的提示信息
     */
    private void setEmptyLayout() {
        // An empty list shows the no-data image and hint. Otherwise the overlay is dismissed.
        if (dataList.size() <= 0) {
            // 无数据
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.empty_note);
            emptyLayout.setErrorMessage(getString(R.string.empty_schedule_hint));
        } else {
            emptyLayout.dismiss();
        }
    }

    /**
     * cat becomes the eventType extra. The date and consultantName go in through AppHelper, and
     * the remaining values are added to the same bundle.
     */
    public static void startActivity(Activity activity, String date,long consultantId,  String consultantName,int count,int cat) {
        Bundle b = AppHelper.bundleOfTwoStrings("date", date, "consultantName", consultantName);
        b.putLong("consultantId", consultantId);
        b.putInt("count", count);
        b.putInt("eventType", cat);

        ((BaseActivity) activity).showActivity(activity, TeamScheduleDetailListActivity.class, b);
    }

    @Override
    public void initData() {
        super.initData();
        mBundle = getIntent().getExtras();
        // Without extras, the fields keep their defaults: null strings and zero numbers.
        if (mBundle != null) {
            date = mBundle.getString("date");
            consultantId = mBundle.getLong("consultantId");
            consultantName = mBundle.getString("consultantName");
            count=mBundle.getInt("count");
            eventType = mBundle.getInt("eventType");

        }

        // The adapter must exist before getData, because the success handler calls
        // adapter.refresh.
        adapter = new ScheduleAdapter(mListView, null);
        mListView.setAdapter(adapter);

        initUI();

        getData();
    }

    public void getData() {
        ServerApiManager.getInstance().getConsultantSchedule(aty, date,consultantId,eventType, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                 // 这里显示错误的界面，可以重新加载
                if (dataList != null && dataList.size() > 0) {
                    // Rows loaded earlier stay visible after a failed reload. Only an empty screen
                    // switches to the error state.
                    emptyLayout.dismiss();
                } else {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);
                }

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The whole list is replaced by the parsed reply before the adapter is refreshed.
                dataList = JsonUtils.listObject(t,new TypeToken<List<ProposedMemberAgendaLight>>() {
                }.getType());

                adapter.refresh(dataList);

                setEmptyLayout();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The title bar shows the activity's own title.
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_schedule_team_detail);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Tapping the overlay switches it to loading and repeats the request. This works
            // because emptyLayout is bound with click = true.
            case R.id.emptyLayout:
                // 重新加载
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getData();
                break;

            default:
                break;
        }
    }
}
