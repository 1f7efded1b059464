/*
 * Wraps one WarningRecordVO. The reference is kept as given, not copied, so a receiver sees the
 * sender's own object and can replace it through the setter.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.warning.WarningRecordVO;

/**
 * 警告记录 更新
 */
public class UpdateWarningRecordEvent {
    public WarningRecordVO warningRecordVO;

    public UpdateWarningRecordEvent(WarningRecordVO warningRecordVO) {
        this.warningRecordVO = warningRecordVO;
    }

    public WarningRecordVO getWarningRecordVO() {
        return warningRecordVO;
    }

    public void setWarningRecordVO(WarningRecordVO warningRecordVO) {
        this.warningRecordVO = warningRecordVO;
    }
}
