/*
 * Shows photo slots, each TakePhotoInfo holding a photo URL and a title. The static builders make
 * either fixed titled slots with empty photos, or one entry per non-empty URL in the given order.
 * convert draws the photo or a transparent placeholder, and when enlarging is enabled a tap opens
 * ImagePagerActivity with the URL list from getImageUrls.
 */
package com.tortelin.consultant.adapter.body;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.body.TakePhotoInfo;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BodyImageAdapter extends BaseQuickAdapter<TakePhotoInfo, BaseViewHolder> {
    public Activity aty;
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * When false, taps on photos open nothing.
     */
    public boolean isScaleAble = true;

    public BodyImageAdapter(Activity aty, List<TakePhotoInfo> data) {
        super(R.layout.base_photo_item, data);
        this.aty = aty;
    }
    public BodyImageAdapter(Activity aty, List<TakePhotoInfo> data,boolean isScaleAble) {
        super(R.layout.base_photo_item, data);
        this.aty = aty;
        this.isScaleAble = isScaleAble;
    }


    /**
     * A single empty slot that carries only a title.
     */
    public static List<TakePhotoInfo> initBodyCompositionData(){
        List<TakePhotoInfo> list=new ArrayList<>();
        list.add(new TakePhotoInfo("","成分测试报告"));return list;
    }

    /**
     * Returns an empty list when the URL is null or empty, so no slot is shown.
     */
    public static List<TakePhotoInfo> initCompositionData(String url1) {
        List<TakePhotoInfo> list=new ArrayList<>();
        if (!TextUtils.isEmpty(url1)) {
            list.add(new TakePhotoInfo(url1, ""));
        }
        return list;
    }

    /**
     * Fills the list from the current data only while it is still empty; once it holds any URL,
     * later calls return it unchanged, so photos added afterward are not included. Items with
     * empty photos are skipped.
     */
    public ArrayList<String> getImageUrls() {
        if (imageUrls.size()>0)return imageUrls;
        for (TakePhotoInfo item :
                mData) {
            if(!TextUtils.isEmpty(item.getPhoto())){
                imageUrls.add(item.getPhoto());
            }
        }
        return imageUrls;
    }

    /**
     * Skips each empty URL, so passing only the first and third gives a two-item list in that
     * order.
     */
    public static List<TakePhotoInfo> initBodyMeasurementData(String url1, String url2, String url3, String url4){
        List<TakePhotoInfo> list=new ArrayList<>();
        if (!TextUtils.isEmpty(url1)) {
            list.add(new TakePhotoInfo(url1, ""));
        }
        if (!TextUtils.isEmpty(url2)) {
            list.add(new TakePhotoInfo(url2, ""));
        }
        if (!TextUtils.isEmpty(url3)) {
            list.add(new TakePhotoInfo(url3, ""));
        }
        if (!TextUtils.isEmpty(url4)) {
            list.add(new TakePhotoInfo(url4, ""));
        }
        return list;
    }

    /**
     * Four empty slots, titled front, left side, right side and back.
     */
    public static List<TakePhotoInfo> initBodyMeasurementData(){
        List<TakePhotoInfo> list=new ArrayList<>();
        list.add(new TakePhotoInfo("","正面照片"));
        list.add(new TakePhotoInfo("","左侧面照片"));
        list.add(new TakePhotoInfo("","右侧面照片"));
        list.add(new TakePhotoInfo("","背面照片"));
        return list;
    }

    @Override
    public void convert(BaseViewHolder helper, TakePhotoInfo item) {
        TextView hintTv = helper.getView(R.id.tv_hint);
        ImageView iv = helper.getView(R.id.iv);
        hintTv.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getPhoto())){
            Utils.showImage(iv,R.mipmap.ic_transparent);
        }
        else {
            Utils.showImage(mContext,item.getPhoto(),iv);
            // The listener is attached only when enlarging is enabled; the pager gets the cached
            // URL list and the adapter position plus one.
            if (!TextUtils.isEmpty(item.getPhoto())&&isScaleAble)
            helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(aty, getImageUrls(), helper.getAdapterPosition()+1, false);
                }
            });
        }
    }
}
