/*
 * Shows a trainer's salary for one month, starting with the current one. initData sets startDate
 * and endDate to that month's first and last day. initWidget sets up the list and the month
 * picker, then calls getData, which fetches a TrainerSalary for the range. setData rebuilds the
 * item list and hands it to the adapter. The list always has a base salary item and a sales
 * commission item, plus session-course and monthly-course items only when those lists are
 * non-empty. Picking a month sets a new range and fetches again.
 */
package com.tortelin.consultant.ui.salary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.salary.SalaryAdapter;
import com.tortelin.consultant.domain.salary.EmpCourseSalaryRet;
import com.tortelin.consultant.domain.salary.SalaryItem;
import com.tortelin.consultant.domain.salary.TrainerSalary;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.SalaryRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalaryActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_salary)
    public TextView tvSalary;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;
    @BindView(R.id.rv_salary)
    public RecyclerView rvSalary;
    @BindView(R.id.el)
    public EmptyLayout el;

    public TimePickerView pvTime; //时间选择器

    public SalaryAdapter mAdapter;

    /**
     * Both dates use "yyyy-MM-dd" and are sent as-is as the request range; startDate is always the
     * first of a month.
     */
    public String startDate = "";
    public String endDate = "";
    public TrainerSalary trainerSalary;
    /**
     * Reused on every setData: it is cleared and refilled, then handed to the adapter again.
     */
    public List<SalaryItem> salaryItems = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.salary);
        // Binding must follow setContentView, since the views are found in that content.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
        endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        tvDateRange.setText(DateUtils.getNowTime("yyyy-MM"));
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setColorPrimaryTheme(aty);

        titleBar.setPrimaryTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("薪资详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initTimePicker();

        // Starts with no data; setData supplies the items once the response arrives.
        mAdapter = new SalaryAdapter(null);
        rvSalary.setLayoutManager(new LinearLayoutManager(aty));
        // Spacing of 10 dp is converted to pixels for the current screen density.
        rvSalary.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10.0F), 0));
        rvSalary.setAdapter(mAdapter);

        getData();
    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(aty, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The displayed "yyyy-MM" text is the source of both dates: startDate appends
                // "-01", and endDate is derived from the same text with dashes removed, in
                // "yyyyMM" form.
                tvDateRange.setText(DateUtils.timestamp2Str(date.getTime(), "yyyy-MM"));
                startDate = tvDateRange.getText().toString() + "-01";
                endDate = DateUtils.getLastDayOfMonth(tvDateRange.getText().toString().replace("-", ""));
                getData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false}).setTitleBgColor(aty.getResources().getColor(R.color.white))
                .setCancelColor(aty.getResources().getColor(R.color.colorBlue))
                .setSubmitColor(aty.getResources().getColor(R.color.colorBlue))
                .setCancelText("日期").build();
    }

    @OnClick({R.id.tv_date_range})
    public void onClick() {
        // Presets the picker to the month being shown, so it opens there rather than on its
        // default.
        if (!AppHelper.isTextViewEmpty(tvDateRange)) {
            pvTime.setDate(DateUtils.str2Calendar(tvDateRange.getText().toString(), "yyyy-MM"));
        }
        pvTime.show();
    }

    private void getData() {
        SalaryRequest.getInstance().getSalary(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onFinish() {
                // Hides the empty layout when the request ends; the null check guards it since
                // onFinish touches the view directly.
                super.onFinish();
                if (el != null)
                    el.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response arriving after the activity starts finishing is ignored, so views are
                // not updated.
                if (isFinishing()) return;
                el.dismiss();
                trainerSalary = JsonUtils.object(t, TrainerSalary.class);
                setData();
            }
        });
    }

    private void setData() {
        Utils.setDinCondensedBoldTypeface(aty, tvSalary);
        tvSalary.setText(AppHelper.startBuilder("¥").append(Utils.doubleSubZeroAndDot(trainerSalary.getTotalSalary())).toString());

        salaryItems.clear();

        StringBuilder range = new StringBuilder();
        // A tier range is shown only when the template exists and has at least one bound; a
        // missing bound becomes "--". For example, from 1000 with no upper bound gives "梯度
        // ¥1000--", from 1000 to 5000 gives "梯度 ¥1000-¥5000", and only an upper bound of 5000
        // gives "梯度 ---¥5000".
        if (trainerSalary.getCourseSaleSubTemp() != null && (trainerSalary.getCourseSaleSubTemp().getPriceTo() != null || trainerSalary.getCourseSaleSubTemp().getPriceFrom() != null)) {
            range.append("梯度 ");
            if (trainerSalary.getCourseSaleSubTemp().getPriceFrom() != null) {
                range.append(AppHelper.startBuilder("¥").append(trainerSalary.getCourseSaleSubTemp().getPriceFrom()).toString());
            } else {
                range.append("--");
            }
            if (trainerSalary.getCourseSaleSubTemp().getPriceTo() != null) {
                range.append("-");
                range.append("¥" + trainerSalary.getCourseSaleSubTemp().getPriceTo());
            } else {
                range.append("--");
            }
        }
        // The base salary item is always added, even when desc2 is empty.
        salaryItems.add(new SalaryItem.Builder()
                .itemType(ChartItemType.Salary.value())
                .title("底薪")
                .amount(trainerSalary.getBasicSalary())
                .desc1(AppHelper.startBuilder("销售金额 ¥").append(trainerSalary.getCourseSaleAmount()).toString())
                .desc2(range.toString())
                .build()
        );
        StringBuilder desc1 = new StringBuilder();
        StringBuilder desc2 = new StringBuilder();
        StringBuilder desc3 = new StringBuilder();
        // desc1 opens with the total sales line, and each card entry then adds one line to desc1,
        // desc2 and desc3. Because desc2 and desc3 start with a newline, their first line stays
        // blank next to that header and the rows line up across the three columns.
        desc1.append(AppHelper.startBuilder("销售总金额\u3000\u3000¥").append(trainerSalary.getCourseSaleAmount()).toString());
        for (EmpCourseSalaryRet e : trainerSalary.getMemberCardRets()) {
            String courseType = "";
            // Codes "0", "1", "10" and "11" map to labels; any other code gives an empty label but
            // still adds a row.
            if (e.getCourseType().equals("0")) {
                courseType = "会员卡\u3000";
            } else if (e.getCourseType().equals("1")) {
                courseType = "课程卡\u3000";
            } else if (e.getCourseType().equals("10")) {
                courseType = "非期限卡";
            } else if (e.getCourseType().equals("11")) {
                courseType = "期限卡\u3000";
            }
            desc1.append("\n");
            desc1.append("\u3000\u3000");
            desc1.append(courseType);
            desc1.append("\u3000¥");
            desc1.append(e.getCoursePerformanceAmount());
            desc2.append("\n提成金额¥" + e.getCourseSalary());
            desc3.append("\n提成" + e.getPercentage() + "%");
        }
        salaryItems.add(new SalaryItem.Builder()
                .itemType(ChartItemType.Salary.value())
                .title("销售提成")
                .amount(trainerSalary.getCourseSaleCommision())
                .desc1(desc1.toString())
                .desc2(desc2.toString())
                .desc3(desc3.toString())
                .salaryRets(trainerSalary.getMemberCardRets())
                .build()
        );
        // Each course commission item appears only when its list has entries; otherwise it is left
        // out completely.
        if (trainerSalary.getPersonCourseRets().size() > 0) {
            salaryItems.add(new SalaryItem.Builder()
                    .itemType(ChartItemType.SalaryList.value())
                    .title("课时课提成")
                    .amount(trainerSalary.getPersonCourseFinishedCommision())
                    .count(trainerSalary.getPersonCourseFinishedCount())
                    .salaryRets(trainerSalary.getPersonCourseRets())
                    .build()
            );
        }
        if (trainerSalary.getPeriodCourseRets().size() > 0) {
            salaryItems.add(new SalaryItem.Builder()
                    .itemType(ChartItemType.SalaryList.value())
                    .title("包月课提成")
                    .amount(trainerSalary.getPeriodCourseCommision())
                    .count(trainerSalary.getPeriodCourseCount())
                    .salaryRets(trainerSalary.getPeriodCourseRets())
                    .build()
            );
        }

        // The same list instance is passed on every refresh.
        mAdapter.setNewData(salaryItems);
    }
}
