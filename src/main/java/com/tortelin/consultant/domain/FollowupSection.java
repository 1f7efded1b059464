/*
 * Wraps either a header title or a single FollowUp item as one row of a sectioned list, using the
 * list library's SectionEntity constructors.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FollowupSection extends SectionEntity<FollowUp> {
    public FollowupSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FollowupSection(FollowUp followUp) {
        super(followUp);
    }
}
