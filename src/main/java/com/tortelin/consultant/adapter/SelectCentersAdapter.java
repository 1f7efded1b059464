/*
 * Lists sale-enabled centers by name and highlights the row whose center id equals
 * selectedCenterId. setSelectedCenterId stores the new id and rebinds the whole list, so the
 * previously highlighted row returns to the default color.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.enums.CenterStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCentersAdapter extends BaseQuickAdapter<SaleEnabledCenterLight, BaseViewHolder> {
    public SelectCentersAdapter(List<SaleEnabledCenterLight> data) {
        super(R.layout.item_center, data);
    }

    /**
     * -1 stands for no selection and matches no row unless a center actually has id -1.
     */
    public long selectedCenterId = -1L;

    /**
     * 设置已选择的门店id
     */
    public void setSelectedCenterId(long selectedId) {
        this.selectedCenterId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, SaleEnabledCenterLight item) {
        // Only consultant-only centers whose status differs from Active get their status text
        // appended after the name. Every other row shows the bare name.
        if (item.isOnlyConsultant()) {
            if (item.getStatusInt() != CenterStatus.Active.value()) {
                holder.setText(R.id.tv_center_name, item.getCenterName() + " " + item.getStatus());
            } else {
                holder.setText(R.id.tv_center_name, item.getCenterName());
            }
        } else {
            holder.setText(R.id.tv_center_name, item.getCenterName());
        }

        // The null check comes before the comparison because the boxed id is unboxed when compared
        // with the primitive long.
        boolean selected = item.getCenterId() != null && item.getCenterId() == selectedCenterId;
        // Marks the row view itself as selected and colors the name blue. Unselected rows get the
        // default font color.
        holder.itemView.setSelected(selected);
        holder.setTextColor(R.id.tv_center_name, selected ? mContext.getResources().getColor(R.color.colorBlue6) : mContext
                .getResources().getColor(R.color.colorFont2));
    }
}
