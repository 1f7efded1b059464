/*
 * Binds Trainer rows into the item_sale_consultatnt_2 layout, showing name, avatar, a checkbox and
 * a member count. Selection state lives on the Trainer objects themselves, so getSelectedTrainer,
 * reset and the click listener all read and write the same list the adapter displays. A row click
 * changes selection in single or multi mode and then posts a SelectTrainerDistributeEvent on the
 * default EventBus. The public flags are read at bind and click time, so changing them affects
 * only later binds and clicks.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.AddTrainerScheduling;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.event.admin.SelectTrainerDistributeEvent;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTrainerAdapter2 extends BaseQuickAdapter<Trainer, BaseViewHolder> {

    public boolean isSingle = false;
    public boolean isSingleCancel = false;
    public boolean isHiddenCheckBox = false;

    public boolean privateMember;

    public SelectTrainerAdapter2(List<Trainer> data, boolean privateMember) {
        super(R.layout.item_sale_consultatnt_2, data);
        this.privateMember = privateMember;
    }

    /**
     * A null selectTrainer switches to single-select, and a non-null one leaves multi-select; the
     * argument is not kept.
     */
    public SelectTrainerAdapter2(List<Trainer> data, AddTrainerScheduling selectTrainer) {
        super(R.layout.item_sale_consultatnt_2, data);
        if (selectTrainer == null) {
            isSingle = true;
        }
    }

    public SelectTrainerAdapter2(List<Trainer> data, boolean isSingle, boolean isHiddenCheckBox) {
        super(R.layout.item_sale_consultatnt_2, data);
        this.isSingle = isSingle;
        this.isHiddenCheckBox = isHiddenCheckBox;
    }

    /**
     * Walks the adapter's data in order and returns a new list of the trainers whose selected flag
     * is set, or an empty list when none are.
     */
    public List<Trainer> getSelectedTrainer() {
        List<Trainer> result = new ArrayList<Trainer>();
        List<Trainer> data = getData();
        for (Trainer consultant : data) {
            if (consultant.isSelected()) {
                result.add(consultant);
            }
        }


        return result;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public boolean isSingleCancel() {
        return isSingleCancel;
    }

    /**
     * Clears the flag on every trainer and rebinds all rows, but posts no selection event.
     */
    public void reset() {
        List<Trainer> data = getData();
        for (Trainer consultant : data) {
            consultant.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setSingleCancel(boolean singleCancel) {
        isSingleCancel = singleCancel;
    }

    @Override
    public void convert(BaseViewHolder helper, Trainer item) {
        final CheckBox checkBox = helper.getView(R.id.cb_select);
        helper.setText(R.id.tv_name, item.getName());
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getName(), item.getId());
        checkBox.setChecked(item.isSelected());

        if (!isHiddenCheckBox) {
            helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In single mode, a click on an already selected row deselects it only when
                    // isSingleCancel is set. Otherwise every trainer is cleared and this one is
                    // selected, so clicking a selected row again keeps it selected.
                    if (isSingle) {
                        if (isSingleCancel && item.isSelected()) {
                            checkBox.setChecked(false);
                            item.setSelected(false);
                            notifyDataSetChanged();
                        } else {
                            for (Trainer trainer : getData()) {
                                trainer.setSelected(false);
                            }
                            checkBox.setChecked(true);
                            item.setSelected(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        // Multi mode flips only this row's checkbox and copies the new state into
                        // the item, so no full rebind is needed.
                        checkBox.setChecked(!checkBox.isChecked());
                        item.setSelected(checkBox.isChecked());
                    }

                    // Posted on every click with the state after the change; for example,
                    // re-clicking a selected row with isSingleCancel posts false.
                    EventBus.getDefault().post(new SelectTrainerDistributeEvent(item, checkBox.isChecked()));
                }
            });
        }

        // A null or zero count shows empty text; a count of 5 shows 会员5人 when privateMember is set
        // and 准会员5人 otherwise.
        if (item.getMemberCount() != null && item.getMemberCount() != 0) {
            helper.setText(R.id.tv_trainee_count, privateMember ? ("会员" + item.getMemberCount() + "人") : ("准会员" + item.getMemberCount() + ("人")));
        } else {
            helper.setText(R.id.tv_trainee_count, "");
        }

        helper.setVisible(R.id.cb_select, !isHiddenCheckBox);
    }
}
