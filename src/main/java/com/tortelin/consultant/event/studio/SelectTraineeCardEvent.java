/*
 * Records, by position index, which trainee card was tapped and which tab inside it, with an
 * optional second tab level.
 */
package com.tortelin.consultant.event.studio;

/**
 * @Description 点击了受训者卡片
 */

public class SelectTraineeCardEvent {
    public int pos; // 卡片的位置
    public int childPos;  // 卡片内选中的 Tab
    public int childPos2;  // 第二级选中的 Tab

    /**
     * Two-level form: childPos2 keeps Java's default of zero, which is the same value as a real
     * first index.
     */
    public SelectTraineeCardEvent(int pos, int childPos) {
        this.pos = pos;
        this.childPos = childPos;
    }

    /**
     * Sets all three indexes as given, with no range checks.
     */
    public SelectTraineeCardEvent(int pos, int childPos, int childPos2) {
        this.pos = pos;
        this.childPos = childPos;
        this.childPos2 = childPos2;
    }

    public int getChildPos() {
        return childPos;
    }

    public int getChildPos2() {
        return childPos2;
    }

    public int getPos() {
        return pos;
    }

    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }

    public void setChildPos2(int childPos2) {
        this.childPos2 = childPos2;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
