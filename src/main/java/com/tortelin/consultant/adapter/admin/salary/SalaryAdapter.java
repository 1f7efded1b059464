/*
 * Renders a salary breakdown list with two row layouts chosen by item type: a plain row with a
 * collapsible detail block, and a row that expands into a nested list of rule groups. Tapping a
 * row flips the expanded flag stored on the SalaryItem and rebinds only that position, so the open
 * or closed state lives in the data and survives view recycling. When the list row is expanded,
 * its salary records are grouped by template id and handed to SalaryChildAdapter, which nests
 * SalaryChildCourseAdapter for the individual courses.
 */
package com.tortelin.consultant.adapter.admin.salary;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.salary.EmpCourseSalaryRet;
import com.tortelin.consultant.domain.salary.SalaryItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalaryAdapter extends BaseMultiItemQuickAdapter<SalaryItem, BaseViewHolder> {

    /**
     * Maps each ChartItemType value to its layout; convert branches on the same two values, so
     * adding a row type needs both a registration here and a branch there.
     */
    public SalaryAdapter(List<SalaryItem> data) {
        super(data);
        addItemType(ChartItemType.Salary.value(), R.layout.salary_item);
        addItemType(ChartItemType.SalaryList.value(), R.layout.salary_item_with_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SalaryItem item) {
        if (helper.getItemViewType() == ChartItemType.Salary.value()) {
            helper.setText(R.id.tv_name, item.getTitle());
            helper.setText(R.id.tv_amount, "¥" + item.getAmount());
            // A null count clears the field rather than leaving text behind from a recycled row.
            if (item.getCount() != null) {
                helper.setText(R.id.tv_num, item.getCount() + "节");
            }else {
                helper.setText(R.id.tv_num,"");
            }
            helper.setText(R.id.tv_1, item.getDesc1());
            helper.setText(R.id.tv_2, item.getDesc2());
            helper.setText(R.id.tv_3, item.getDesc3());
            // Only a row titled "底薪" with an empty second description loses its arrow and click
            // handler; the listener is set to null because a recycled view may still hold the
            // handler from an earlier row.
            if (item.getTitle().equals("底薪") && item.getDesc2().equals("")) {
                helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
                helper.getView(R.id.rl_item).setOnClickListener(null);
            } else {
                helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggle, then rebind: convert runs again for this position and reads
                        // isExpanded below; getAdapterPosition is read at click time, so it
                        // reflects the row's current position.
                        item.setExpanded(!item.isExpanded());
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
            }
            // A -90 degree arrow marks the expanded state and 0 the collapsed one.
            if (item.isExpanded()) {
                helper.getView(R.id.iv_arrow).setRotation(-90);
                helper.getView(R.id.rl_detail).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_arrow).setRotation(0);
                helper.getView(R.id.rl_detail).setVisibility(View.GONE);
            }

        } else if(helper.getItemViewType() == ChartItemType.SalaryList.value()) {
            helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getTitle());
            helper.setText(R.id.tv_amount, "¥" + item.getAmount());
            if (item.getCount() != null) {
                helper.setText(R.id.tv_num, item.getCount() + "节");
            }else {
                helper.setText(R.id.tv_num,"");
            }
            // Unlike the plain row, this row is always clickable and its arrow always shown.
            helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setExpanded(!item.isExpanded());
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
            RecyclerView rv = helper.getView(R.id.rv);
            if (item.isExpanded()) {
                helper.getView(R.id.iv_arrow).setRotation(-90);
                helper.getView(R.id.rv).setVisibility(View.VISIBLE);

                // Groups records by getTempId so each nested row covers one template; for example,
                // records with ids 5, 7, 5 give two groups, [first, third] and [second]. Group
                // order then follows HashMap iteration, not the order of the records.
                HashMap<Long, List<EmpCourseSalaryRet>> map = new HashMap<>();
                for (EmpCourseSalaryRet temp : item.getSalaryRets()) {
                    if (map.containsKey(temp.getTempId())) {
                        map.get(temp.getTempId()).add(temp);
                    } else {
                        List<EmpCourseSalaryRet> list = new ArrayList<>();
                        list.add(temp);
                        map.put(temp.getTempId(), list);
                    }
                }
                List<List<EmpCourseSalaryRet>> list = new ArrayList<>();
                for (Long key : map.keySet()) {
                    list.add(map.get(key));
                }

                // A new child adapter and layout manager are created on every bind of an expanded
                // row.
                SalaryChildAdapter adapter = new SalaryChildAdapter(list);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(adapter);
                rv.setHasFixedSize(true);
                rv.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_arrow).setRotation(0);
                // Collapsing only hides the nested list; its previous adapter stays attached.
                helper.getView(R.id.rv).setVisibility(View.GONE);
            }
        }
    }
}
