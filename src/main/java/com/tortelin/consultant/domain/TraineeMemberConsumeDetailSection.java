/*
 * Wraps a TraineeMemberConsumeDetail as a SectionEntity. One constructor builds a header row from
 * a title, and the other builds an item row holding one detail.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TraineeMemberConsumeDetailSection extends SectionEntity<TraineeMemberConsumeDetail> {

    public TraineeMemberConsumeDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TraineeMemberConsumeDetailSection(TraineeMemberConsumeDetail content) {
        super(content);
    }
}
