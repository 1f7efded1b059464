/*
 * Section list entry that is either a header, with a title and the number of people under it, or a
 * row wrapping one ProposedMemberLight.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 潜在会员列表的分段：标题行带本段人数 count，其余行各包一个 ProposedMemberLight。
 */
public class PreTraineeSection extends SectionEntity<ProposedMemberLight> {

    /**
     * 标题行下的人数
     */
    public int count;

    public PreTraineeSection(boolean isHeader, String header, int count) {
        super(isHeader, header);
        this.count = count;
    }

    /**
     * Row entries never set count, so it stays 0 for them; only header entries carry a real count.
     */
    public PreTraineeSection(ProposedMemberLight member) {
        super(member);
    }

    public int getCount() {
        return count;
    }
}
