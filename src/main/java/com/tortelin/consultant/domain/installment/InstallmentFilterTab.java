/*
 * Holds the state of one filter tab: an int type tag, the text currently shown and a selected
 * flag, all set together in the constructor.
 */
package com.tortelin.consultant.domain.installment;

/**
 * 分期订单筛选栏的一个标签：类型、当前显示的文字、是否展开中。
 */
public class InstallmentFilterTab {

    /**
     * 标签类型（时间、销售、状态、月付方式……）
     */
    public int type;
    /**
     * 显示文字
     */
    public String title;
    /**
     * 是否选中
     */
    public boolean selected;

    public InstallmentFilterTab(int type, String title, boolean selected) {
        this.type = type;
        this.title = title;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lets the shown text change after the user makes a choice, without changing the tab's type.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A primitive flag that is false until set; the caller toggles it when the tab opens or
     * closes.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
