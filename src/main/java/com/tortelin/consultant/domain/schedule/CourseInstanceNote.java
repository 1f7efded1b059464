/*
 * Holds one class record's text and its images packed into one comma-separated string, which
 * getImageList splits for display.
 */
package com.tortelin.consultant.domain.schedule;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程记录：文字与图片；images 为逗号分隔的图片地址（与保存接口提交的格式相同）。
 */
public class CourseInstanceNote {

    /**
     * 记录文字
     */
    public String note;
    /**
     * 图片地址，逗号分隔
     */
    public String images;

    /**
     * 把 images 拆成列表，略去空项；没有图片时为空列表。
     */
    public List<String> getImageList() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            // Example: "a.jpg,,b.jpg" splits into three parts and the empty middle one is skipped,
            // giving [a.jpg, b.jpg].
            for (String img : images.split(",")) {
                if (!TextUtils.isEmpty(img)) {
                    list.add(img);
                }
            }
        }
        return list;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
