/*
 * Lists area codes as name plus country code. The row whose code equals the selected one is
 * highlighted with the primary color and a check icon. The selection starts from the constructor's
 * default code and changes through setSelectCode, which redraws all rows.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.AreaCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCode, BaseViewHolder>
{
    public String selectCode = "";

    public AreaCodeAdapter(List<AreaCode> areaCodes, String defaultCode)
    {
        super(R.layout.area_code_item, areaCodes);
        selectCode = defaultCode;
    }

    public String getSelectCode()
    {
        return selectCode;
    }

    public void setSelectCode(String selectCode)
    {
        this.selectCode = selectCode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, AreaCode item)
    {
        helper.setText(R.id.tv_country, item.getName() + " " + item.getCountryCode());
        // Plain string equality against selectCode, so a null selectCode matches no row. Each item
        // must have a non-null country code, since equals is called on it.
        if(item.getCountryCode().equals(selectCode)){
            AppHelper.setHolderTextColor(mContext,R.color.colorPrimary,helper,R.id.tv_country);
            helper.setVisible(R.id.iv_check,true);
        } else {
            // Both branches set color and icon because a reused row may still show the other
            // state.
            AppHelper.setHolderTextColor(mContext,R.color.colorPrimaryText,helper,R.id.tv_country);
            helper.setVisible(R.id.iv_check,false);
        }
    }
}
