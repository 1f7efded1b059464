/*
 * A three-tab header for a class's trainee lists (reserved, alternate, cancelled) that inflates
 * its own layout and keeps the selected index in currentTab. A tap on a tab that is not already
 * selected calls setSelectedTab, which moves the underline and recolors the three labels, and then
 * notifies the registered listener. The three text setters build styled labels whose color and
 * font size come from currentTab at the moment they are called. A label therefore matches the
 * selection only as of its last rebuild, so callers re-run the setters after the selection
 * changes.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.utils.SpanUtils;

import java.util.List;

/**
 * 开班详情的tab切换
 */
public class CourseTabView extends ConstraintLayout {

    /**
     * Optional callback; it may stay null, and every click handler checks for null before calling
     * it.
     */
    public OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    /**
     * Filled by initViews from the inflated layout; they are null until init has run.
     */
    public TextView tvOrderNo, tvAlternate, tvCancelTrainee;
    public View vOrderNoLine, vAlternateLine, vCancelTraineeLine;

    //0=预约学员 1=备选学员 2=取消预约
    public int currentTab = 0;

    public CourseTabView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CourseTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this ConstraintLayout.
     * initViews must come after the inflate because findViewById searches those children, and
     * setupListeners must come after initViews because it dereferences the TextViews.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_course_tab, this, true);
        initViews();
        setupListeners();
    }

    private void initViews() {
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvAlternate = findViewById(R.id.tv_alternate);
        tvCancelTrainee = findViewById(R.id.tv_cancel_trainee);
        vOrderNoLine = findViewById(R.id.v_order_no_line);
        vAlternateLine = findViewById(R.id.v_alternate_line);
        vCancelTraineeLine = findViewById(R.id.v_cancel_trainee_line);
    }

    private void setupListeners() {
        // Each handler ignores a tap on the tab that is already current, so repeated taps never
        // re-fire the listener. setSelectedTab runs before the listener, so the listener already
        // sees the new currentTab.
        tvOrderNo.setOnClickListener(v -> {
            if (currentTab != 0) {
                setSelectedTab(0);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(0);
                }
            }
        });

        tvAlternate.setOnClickListener(v -> {
            if (currentTab != 1) {
                setSelectedTab(1);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(1);
                }
            }
        });

        tvCancelTrainee.setOnClickListener(v -> {
            if (currentTab != 2) {
                setSelectedTab(2);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(2);
                }
            }
        });
    }

    public TextView getTvAlternate() {
        return tvAlternate;
    }

    /**
     * For example, label "备选" and count 3 with currentTab 1 give "备选名单（3）", with the label at size
     * 14 and the count at 12, both in the full primary color. When tab 1 is not selected, both
     * parts are size 12 and use the 60% color.
     */
    public void setAlternateTabText(String label, int candidatesCount) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(label + "名单")
                .setForegroundColor(
                        currentTab == 1 ? getResources().getColor(R.color.colorPrimaryText)
                                : getResources().getColor(R.color.colorPrimaryText_60))
                .setFontSize(currentTab == 1 ? 14 : 12, true)
                .append("（" + candidatesCount + "）")
                .setForegroundColor(currentTab == 1 ? getResources().getColor(R.color.colorPrimaryText)
                        : getResources().getColor(R.color.colorPrimaryText_60))
                .setFontSize(12, true);

        tvAlternate.setText(spanUtils.create());
    }

    /**
     * setSelectedTab later sets this underline back to VISIBLE or INVISIBLE, so its GONE state
     * lasts only until the next selection change.
     */
    public void setAlternateTabVisibility(boolean visibility) {
        tvAlternate.setVisibility(visibility ? VISIBLE : GONE);
        vAlternateLine.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * The count is the sum of getReservedNum over the entries, not the list size, and a null list
     * counts as 0. For example, entries with 2 and 1 give "取消预约（3）".
     */
    public void setCancelTabText(List<LightTraineeWithReservation> cancelTrainees) {
        int totalReservedNum = 0;
        if (cancelTrainees != null) {
            for (LightTraineeWithReservation cancelTrainee : cancelTrainees) {
                totalReservedNum += cancelTrainee.getReservedNum();
            }
        }
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("取消预约")
                .setForegroundColor(
                        currentTab == 2 ? getResources().getColor(R.color.colorPrimaryText)
                                : getResources().getColor(R.color.colorPrimaryText_60))
                .setFontSize(currentTab == 2 ? 14 : 12, true)
                .append("（" + totalReservedNum + "）")
                .setForegroundColor(currentTab == 2 ? getResources().getColor(R.color.colorPrimaryText)
                        : getResources().getColor(R.color.colorPrimaryText_60))
                .setFontSize(12, true);

        tvCancelTrainee.setText(spanUtils.create());
    }

    public void setCancelTabVisibility(boolean visibility) {
        tvCancelTrainee.setVisibility(visibility ? VISIBLE : GONE);
        vCancelTraineeLine.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * When reserved exceeds maxReserve, the bracket is split into three spans so that only the
     * reserved number is red. For example, 12 of 10 shows "（", then a red "12", then "/10）". When
     * the counts are equal, as in 10/10, the bracket stays one span in the tab's normal color.
     */
    public void setOrderTabText(int reserved, int maxReserve) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("预约名单")
                .setForegroundColor(currentTab == 0 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60))
                .setFontSize(currentTab == 0 ? 14 : 12, true);
        if (reserved > maxReserve) {
            spanUtils.append("（")
                    .setForegroundColor(currentTab == 0 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60))
                    .setFontSize(12, true)
                    .append(String.valueOf(reserved))
                    .setForegroundColor(getResources().getColor(R.color.colorRed3))
                    .setFontSize(12, true)
                    .append("/" + maxReserve + "）")
                    .setForegroundColor(currentTab == 0 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60))
                    .setFontSize(12, true);
        } else {
            spanUtils.append("（" + reserved + "/" + maxReserve + "）")
                    .setForegroundColor(currentTab == 0 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60))
                    .setFontSize(12, true);
        }
        tvOrderNo.setText(spanUtils.create());
    }

    /**
     * currentTab is assigned first so that later text-setter calls style the labels for this tab.
     * Unselected underlines become INVISIBLE, which keeps their space. This method neither
     * rebuilds the spans nor calls the listener, so a programmatic selection produces no callback.
     * There is no range check: any value other than 0 to 2 hides all three underlines and dims all
     * three labels.
     */
    public void setSelectedTab(int tab) {
        currentTab = tab;
        vOrderNoLine.setVisibility(tab == 0 ? VISIBLE : INVISIBLE);
        vAlternateLine.setVisibility(tab == 1 ? VISIBLE : INVISIBLE);
        vCancelTraineeLine.setVisibility(tab == 2 ? VISIBLE : INVISIBLE);

        tvOrderNo.setTextColor(
                tab == 0 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60));
        tvAlternate.setTextColor(
                tab == 1 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60));
        tvCancelTrainee.setTextColor(
                tab == 2 ? getResources().getColor(R.color.colorPrimaryText) : getResources().getColor(R.color.colorPrimaryText_60));
    }
}
