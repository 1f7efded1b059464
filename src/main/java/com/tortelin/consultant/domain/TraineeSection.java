/*
 * Section list entry that is either a header, with a title and member count, or a row wrapping one
 * LightTrainee.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 会员列表的分段：标题行带本段会员数 count，其余行各包一个 LightTrainee。
 */
public class TraineeSection extends SectionEntity<LightTrainee> {

    /**
     * 标题行下的会员数
     */
    public int count;

    public TraineeSection(boolean isHeader, String header, int count) {
        super(isHeader, header);
        this.count = count;
    }

    /**
     * count is not set here, so row entries read 0 from getCount.
     */
    public TraineeSection(LightTrainee trainee) {
        super(trainee);
    }

    public int getCount() {
        return count;
    }
}
