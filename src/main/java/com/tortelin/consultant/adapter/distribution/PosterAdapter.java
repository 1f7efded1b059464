/*
 * Fills each row of a poster list with a customized poster's name, creation date and background
 * image. BaseQuickAdapter calls convert for every bound row, so all three fields are rewritten
 * each time a recycled view is reused.
 */
package com.tortelin.consultant.adapter.distribution;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterCustomizedPoster;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<CenterCustomizedPoster, BaseViewHolder> {

    public PosterAdapter(List<CenterCustomizedPoster> data) {
        super(R.layout.activity_distributor_poster_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterCustomizedPoster item) {
        helper.setText(R.id.tv_poster_name, item.getName());
        // The date label reads 创建时间： (creation time), followed by the timestamp formatted as
        // yyyy-MM-dd.
        helper.setText(R.id.tv_date, "创建时间：" + Utils.timestamp2Str(item.getCreateTime(), "yyyy-MM-dd", "--"));
        RoundedImageView imageView = helper.getView(R.id.riv);
        Utils.showImageShape(item.getBackground(), imageView, 10, R.mipmap.ic_default_poster);
    }
}
