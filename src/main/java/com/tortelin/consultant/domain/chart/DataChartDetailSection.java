package com.tortelin.consultant.domain.chart;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * List entry that is either a header with a title or a row wrapping one summary. The constructor
 * used decides which.
 */
public class DataChartDetailSection extends SectionEntity<ConsultantMembershipCardDepositSummary> {

    /**
     * The same constructor as {@link SectionEntity#SectionEntity(boolean, String)}
     */
    public DataChartDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * The same constructor as {@link SectionEntity#SectionEntity(Object)}
     */
    public DataChartDetailSection(ConsultantMembershipCardDepositSummary t) {
        super(t);
    }
}
