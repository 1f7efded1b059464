/*
 * Lets a user pick trainees for a course booking, capped at the request's fixed number, with one
 * card (contract) chosen per trainee. Every tap goes through setSelectTrainee, whether it comes
 * from the select-all handler or a card event, and that method keeps the adapter rows' selected
 * flags and selectedTrainees in step, refreshes the counters and calls the updateData hook. When
 * the request has an instance id, trainees already on it stay locked in. sort rebuilds a filtered
 * list and restores each row's selection from selectedTrainees. submit either hands the picks back
 * or calls the update hook.
 */
package com.tortelin.consultant.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeAdapter;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.event.studio.SelectScheduleTraineeEvent;
import com.tortelin.consultant.event.studio.SelectTraineeCardEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.schedule.StudioAdminSelectTraineeActivity;
import com.tortelin.consultant.ui.schedule.StudioSelectTraineeActivity;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Expects courseReserveRequest and mTraineeAdapter to be set before init or any tap, because every
 * path reads both.
 */
public class BaseSelectTraineeActivity extends BaseActivity {
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;

    public SelectTrainingTraineeAdapter mTraineeAdapter;
    /**
     * Current picks, in the order they were made. setSelectTrainee refuses to grow this list past
     * the request's fixedNum, and sort reads it to restore selection after filtering.
     */
    public List<CenterTraineeLight> selectedTrainees = new ArrayList<>();
    /**
     * Booking being edited. A non-null instance id marks an existing booking, whose getTrainees()
     * are the trainees already booked.
     */
    public CourseReserveRequest courseReserveRequest;
    /**
     * Only forwarded to StudioSelectTraineeActivity.getNewInstance in submit.
     */
    public boolean isDetail = false;

    /**
     * Wires select-all only if its label is already visible, so visibility must be set before this
     * runs. When it is hidden, the tvTraineeNum counter is used instead.
     */
    public void init() {
        if (tvSelectAll.getVisibility() == View.VISIBLE) {
            tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int fixedNum = courseReserveRequest.getFixedNum();
                    // Existing booking: booked trainees stay selected and only the free seats are
                    // filled.
                    if (courseReserveRequest.getInstanceId() != null) {
                        if (selectedTrainees.size() != fixedNum &&
                                mTraineeAdapter.getData().size() > fixedNum) {
                            ViewInject.toast(String.format("人数超限，自动选中前%d个学员", fixedNum));
                        }

                        // Number of free seats; e.g. fixedNum 5 with 2 booked gives 3.
                        int count = fixedNum - courseReserveRequest.getTrainees().size();
                        // Cleared so that the fixedNum cap inside setSelectTrainee counts only new
                        // picks during the loop below. Booked trainees are added back after it.
                        selectedTrainees.clear();
                        for (int i = 0; i < mTraineeAdapter.getData().size(); i++) {
                            if (courseReserveRequest.getInstanceId() != null
                                    && mTraineeAdapter.getItem(i).isSelected()
                                    && isInclude2(mTraineeAdapter.getItem(i).getTraineeId())) {
                                continue;
                            }
                            mTraineeAdapter.getItem(i).setSelected(false);
                            mTraineeAdapter.getItem(i).setSelectPos(-1);
                        }

                        // Takes the first count rows and stretches count past each locked row.
                        // With booked rows 0 and 3 and count 3: row 0 is skipped (count becomes
                        // 4), rows 1 and 2 are selected, row 3 is skipped (count becomes 5), and
                        // row 4 is selected, giving three new picks. The loop stops early at the
                        // first null row.
                        for (int i = 0; i < count; i++) {
                            if (mTraineeAdapter.getItem(i) == null) {
                                break;
                            }
                            if (courseReserveRequest.getInstanceId() != null
                                    && mTraineeAdapter.getItem(i).isSelected()
                                    && isInclude2(mTraineeAdapter.getItem(i).getTraineeId())) {
                                count++;
                                continue;
                            }
                            // Card index 0 picks each trainee's first card.
                            setSelectTrainee(i, 0);
                        }

                        selectedTrainees.addAll(courseReserveRequest.getTrainees());
                        filterData();
                    } else {
                        // New booking: pressing again when every row is selected clears them all.
                        if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                            selectedTrainees.clear();
                            for (int i = 0; i < mTraineeAdapter.getData().size(); i++) {
                                mTraineeAdapter.getItem(i).setSelected(false);
                                mTraineeAdapter.getItem(i).setSelectPos(-1);
                            }
                            filterData();
                        } else {
                            if (mTraineeAdapter.getData().size() > fixedNum) {
                                ViewInject.toast(String.format("人数超限，自动选中前%d个学员", fixedNum));
                            }

                            selectedTrainees.clear();
                            for (int i = 0; i < mTraineeAdapter.getData().size(); i++) {
                                mTraineeAdapter.getItem(i).setSelected(false);
                                mTraineeAdapter.getItem(i).setSelectPos(-1);
                            }

                            // After every flag is cleared, selects rows 0 to fixedNum-1, or every
                            // row if there are fewer.
                            for (int i = 0; i < fixedNum; i++) {
                                if (mTraineeAdapter.getItem(i) == null) {
                                    break;
                                }
                                setSelectTrainee(i, 0);
                            }
                        }
                    }

                    // Label and confirm counter are recomputed here because the selection was
                    // changed in bulk.
                    if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                        tvSelectAll.setText("取消全选");
                    } else {
                        tvSelectAll.setText("全选");
                    }

                    tvConfirm.setText(
                            AppHelper.startBuilder("确认添加（")
                                    .append(selectedTrainees.size())
                                    .append("/")
                                    .append(courseReserveRequest.getFixedNum())
                                    .append("）")
                                    .toString());
                }
            });
        }
    }

    /**
     * Matches by trainee id. On a hit it copies that pick's card onto the given item, so a rebuilt
     * list row gets back its chosen card.
     */
    public boolean isInclude(CenterTraineeLight traineeLight) {
        for (CenterTraineeLight item : selectedTrainees) {
            if (item.getTraineeId().equals(traineeLight.getTraineeId())) {
                traineeLight.setSelectedCard(item.getSelectedCard());
                return true;
            }
        }
        return false;
    }

    /**
     * True when the id is among the trainees already on the booking; such rows cannot be toggled
     * off on this screen.
     */
    public boolean isInclude2(Long traineeId) {
        for (CenterTraineeLight item : courseReserveRequest.getTrainees()) {
            if (item.getTraineeId().equals(traineeId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Card taps arrive as events carrying the row and the card index.
     */
    @Subscribe
    public void onEvent(SelectTraineeCardEvent event) {
        setSelectTrainee(event.getPos(), event.getChildPos());
    }

    /**
     * Removes only the first match. The break also ends the for-each right after remove, which
     * could otherwise throw a ConcurrentModificationException on the next step.
     */
    public void removeSelectedTrainee(Long traineeId) {
        for (CenterTraineeLight item : selectedTrainees) {
            if (item.getTraineeId().equals(traineeId)) {
                selectedTrainees.remove(item);
                break;
            }
        }
    }

    /**
     * Handles a tap on card childPos of row pos in one of three ways. An unselected row is added
     * with that card unless the cap is reached. A selected row tapped on its current card is
     * removed. A selected row tapped on another card is removed and re-added with the new card,
     * which moves it to the end of selectedTrainees.
     */
    public void setSelectTrainee(int pos, int childPos) {
        // Booked rows of an existing booking are locked here, and a toast tells the user to remove
        // them on another screen.
        if (courseReserveRequest.getInstanceId() != null
                && mTraineeAdapter.getItem(pos).isSelected()
                && isInclude2(mTraineeAdapter.getItem(pos).getTraineeId())) {
            ViewInject.toast("请在预约详情界面左滑删除该会员");
            return;
        }

        if (!mTraineeAdapter.getItem(pos).isSelected()
                || mTraineeAdapter.getItem(pos).getSelectPos() == childPos) {
            if (!mTraineeAdapter.getItem(pos).isSelected()) {
                // Cap check; e.g. fixedNum 3 with 3 picks rejects a fourth with a toast and
                // changes nothing.
                if (selectedTrainees.size() >= courseReserveRequest.getFixedNum()) {
                    ViewInject.toast(
                            AppHelper.startBuilder("最多选择")
                                    .append(courseReserveRequest.getFixedNum())
                                    .append("人")
                                    .toString());
                    return;
                }

                // If get(childPos) throws, for instance when the row has no contracts, the card
                // stays as it was and the row is still selected.
                try {
                    mTraineeAdapter.getItem(pos).setSelectedCard(
                            mTraineeAdapter.getItem(pos).getContracts().get(childPos));
                } catch (Exception e) {

                }

                mTraineeAdapter.getItem(pos).setSelectPos(childPos);
                selectedTrainees.add(mTraineeAdapter.getItem(pos));

                // Flips false to true, since this branch only runs for unselected rows.
                mTraineeAdapter.getItem(pos).setSelected(!mTraineeAdapter.getItem(pos).isSelected());

            } else {
                removeSelectedTrainee(mTraineeAdapter.getItem(pos).getTraineeId());
                mTraineeAdapter.getItem(pos).setSelected(!mTraineeAdapter.getItem(pos).isSelected());
            }
        } else {
            // Swapping cards: removing then re-adding keeps the row in the list only once, now
            // with the new card.
            removeSelectedTrainee(mTraineeAdapter.getItem(pos).getTraineeId());
            mTraineeAdapter.getItem(pos).setSelectedCard(
                    mTraineeAdapter.getItem(pos).getContracts().get(childPos));
            mTraineeAdapter.getItem(pos).setSelectPos(childPos);
            selectedTrainees.add(mTraineeAdapter.getItem(pos));
        }

        mTraineeAdapter.notifyDataSetChanged();

        // Screens that show select-all update the confirm counter; other screens show the count in
        // tvTraineeNum. Both read selected/fixedNum.
        if (tvSelectAll.getVisibility() == View.VISIBLE) {
            if (selectedTrainees.size() == mTraineeAdapter.getData().size()) {
                tvSelectAll.setText("取消全选");
            } else {
                tvSelectAll.setText("全选");
            }

            tvConfirm.setText(AppHelper.startBuilder("确认添加（")
                    .append(selectedTrainees.size())
                    .append("/")
                    .append(courseReserveRequest.getFixedNum())
                    .append("）")
                    .toString());
        } else {
            tvTraineeNum.setText(AppHelper.startBuilder("已选：")
                    .append(selectedTrainees.size())
                    .append("/")
                    .append(courseReserveRequest.getFixedNum())
                    .toString());
        }

        // Hook for subclasses, run after every single change.
        updateData();
    }

    /**
     * Keeps rows whose name contains the filter ignoring case, or whose phone contains it as
     * typed; an empty or null filter keeps every row. E.g. filter "an" keeps a trainee named
     * "Anna". Order is unchanged and the same objects are returned, updated in place.
     */
    public List<CenterTraineeLight> sort(List<CenterTraineeLight> trainees, String filter) {
        List<CenterTraineeLight> result = new ArrayList<>();
        for (CenterTraineeLight item : trainees) {
            if (!TextUtils.isEmpty(filter)) {
                if (!item.getTraineeName().toLowerCase().contains(filter.toLowerCase()) &&
                        !item.getPhone().contains(filter)) {
                    continue;
                }
            }

            // Selection comes only from selectedTrainees, so picks survive refiltering.
            item.setSelected(isInclude(item));

            if (item.isSelected() && item.getSelectedCard() != null) {
                // Finds the saved card's position in this row's contracts by contract id. If
                // nothing matches, selectPos keeps its old value.
                for (int i = 0; i < item.getContracts().size(); i++) {
                    if (item.getSelectedCard().getContractId().equals(
                            item.getContracts().get(i).getContractId())) {
                        item.setSelectPos(i);
                        break;
                    }
                }
            }

            result.add(item);
        }
        return result;
    }

    @Override
    public void setRootView() {

    }

    /**
     * Empty hook, called after each setSelectTrainee change.
     */
    public void updateData() {

    }

    /**
     * Empty hook, called after select-all changes the selection.
     */
    public void filterData() {

    }

    /**
     * Booked trainees cannot be deselected here, so for an existing booking an equal count means
     * nothing was added and the screen just closes. Otherwise update is called. For a new booking,
     * the picks are stored on the request and returned, and then the screen closes.
     */
    public void submit() {
        if (courseReserveRequest.getInstanceId() != null) {
            if (selectedTrainees.size() == courseReserveRequest.getTrainees().size()) {
                finish();
            } else {
                update();
            }
        } else {
            courseReserveRequest.setTrainees(selectedTrainees);

            // If the admin picker is on the stack, any open StudioSelectTraineeActivity is closed
            // and a fresh one is started with the updated request. Otherwise the picks go out as a
            // SelectScheduleTraineeEvent.
            if (KJActivityStack.create().findActivity(StudioAdminSelectTraineeActivity.class)
                    != null) {
                KJActivityStack.create().finishActivity(StudioSelectTraineeActivity.class);
                StudioSelectTraineeActivity.getNewInstance(aty, courseReserveRequest, isDetail);
            } else {
                EventBus.getDefault().post(
                        new SelectScheduleTraineeEvent(selectedTrainees));
            }

            finish();
        }
    }

    /**
     * Empty hook, called by submit when an existing booking gained trainees.
     */
    public void update() {

    }
}
