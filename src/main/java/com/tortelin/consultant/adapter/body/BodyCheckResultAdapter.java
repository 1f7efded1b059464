/*
 * Shows a fixed list of body measurements as label and value rows. initData pairs a label array
 * chosen by sex with the given values by index, and convert formats each value according to what
 * its label names.
 */
package com.tortelin.consultant.adapter.body;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyCheckResultAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public static String[] menuArray = {"身高(cm)", "体重(kg)", "血压(mmHg)", "心率(bpm)", "胸围(cm)", "肩围(cm)",
            "腰围(cm)", "臀围(cm)", "左上臂围(cm)", "右上臂围(cm)", "左大腿围(cm)", "右大腿围(cm)", "左小腿围(cm)", "右小腿围(cm)"};
    public static String[] femaleMenuArray = {"身高(cm)", "体重(kg)", "血压(mmHg)", "心率(bpm)", "胸围(cm)", "下胸围(cm)",
            "肩围(cm)", "腰围(cm)", "下腹围(cm)", "臀围(cm)", "左上臂围(cm)", "右上臂围(cm)", "左大腿围(cm)", "右大腿围(cm)", "左小腿围(cm)", "右小腿围(cm)"};

    public BodyCheckResultAdapter(List<Map<String, Object>> data) {
        super(R.layout.body_check_result_detail_measurement_item, data);
    }

    public static List<Map<String, Object>> initData(List<Object> list, int sex) {
        List<Map<String, Object>> listdata = new ArrayList<>();
        // Women get the 16 labels of femaleMenuArray and everyone else the 14 of menuArray. The
        // list must hold at least that many values: a woman's list of 14 throws
        // IndexOutOfBoundsException at i = 14, and any extra values are ignored.
        int count = sex == SexEnum.Woman.getIndex() ? femaleMenuArray.length : menuArray.length;
        for (int i = 0; i < count; i++) {
            Map<String, Object> map = new HashMap<>();
            if (sex == SexEnum.Woman.getIndex()) {
                map.put("desc", femaleMenuArray[i]);
            } else {
                map.put("desc", menuArray[i]);
            }
            map.put("val", list.get(i));
            listdata.add(map);
        }
        return listdata;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> item) {
        String desc = (String) item.get("desc");
        Object val = item.get("val");
        helper.setText(R.id.tv_name, desc);
        // A row without a label gets a blank value.
        if (TextUtils.isEmpty(desc)) {
            helper.setText(R.id.tv_val, "");
        } else {
            // Blood pressure is printed as given. Heart rate must be an Integer and every other
            // value a Double, or the casts below throw ClassCastException. A null value shows as
            // "--".
            if (desc.contains("血压")) {
                helper.setText(R.id.tv_val, val == null ? "--" : String.valueOf(val));
            } else if (desc.contains("心率")) {
                helper.setText(R.id.tv_val, val == null ? "--" : ("" + ((Integer) val).intValue()));
            } else {
                // All other values are formatted through Utils.getDecimal with 1 as its first
                // argument.
                helper.setText(R.id.tv_val, val == null ? "--" : (Utils.getDecimal(1, (Double) item.get("val")) + ""));
            }
        }
    }
}
