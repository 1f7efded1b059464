/*
 * Binds one course rating statistic per row. The row shows the last N of five star views, where N
 * is the rating level, and passes the row's count together with the total shared by every row to a
 * progress view.
 */
package com.tortelin.consultant.adapter.admin.dataChart.courseRating;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.courseRating.CourseRateStatistical;
import com.tortelin.consultant.widget.ProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseRatingScoreAdapter extends BaseQuickAdapter<CourseRateStatistical, BaseViewHolder> {
    /**
     * Shared second argument for every row's progress view. convert reads it at bind time, so a
     * new value only shows in rows bound after it is set.
     */
    public int totalCount;


    /**
     * The total is taken as given; nothing here computes it from the items' counts.
     */
    public CourseRatingScoreAdapter(List<CourseRateStatistical> data,int totalCount) {
        super(R.layout.item_course_rating_percent, data);
        this.totalCount = totalCount;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseRateStatistical item) {

        // Level N keeps the last N stars visible and hides the first 5−N. For example, level 3
        // hides stars 1 and 2 and shows stars 3 to 5. A level outside 1–5 matches no branch, so
        // the star views keep whatever visibility the reused row last had.
        if (item.getRateLevel() == 5) {
            helper.setVisible(R.id.iv_star_1, true);
            helper.setVisible(R.id.iv_star_2, true);
            helper.setVisible(R.id.iv_star_3, true);
            helper.setVisible(R.id.iv_star_4, true);
            helper.setVisible(R.id.iv_star_5, true);
        } else if (item.getRateLevel() == 4) {
            helper.setVisible(R.id.iv_star_1, false);
            helper.setVisible(R.id.iv_star_2, true);
            helper.setVisible(R.id.iv_star_3, true);
            helper.setVisible(R.id.iv_star_4, true);
            helper.setVisible(R.id.iv_star_5, true);
        } else if (item.getRateLevel() == 3) {
            helper.setVisible(R.id.iv_star_1, false);
            helper.setVisible(R.id.iv_star_2, false);
            helper.setVisible(R.id.iv_star_3, true);
            helper.setVisible(R.id.iv_star_4, true);
            helper.setVisible(R.id.iv_star_5, true);
        } else if (item.getRateLevel() == 2) {
            helper.setVisible(R.id.iv_star_1, false);
            helper.setVisible(R.id.iv_star_2, false);
            helper.setVisible(R.id.iv_star_3, false);
            helper.setVisible(R.id.iv_star_4, true);
            helper.setVisible(R.id.iv_star_5, true);
        } else if (item.getRateLevel() == 1) {
            helper.setVisible(R.id.iv_star_1, false);
            helper.setVisible(R.id.iv_star_2, false);
            helper.setVisible(R.id.iv_star_3, false);
            helper.setVisible(R.id.iv_star_4, false);
            helper.setVisible(R.id.iv_star_5, true);
        }

        // The progress view gets the raw count and the shared total, for example 12 and 40, rather
        // than a precomputed ratio.
        ProgressView progress = helper.getView(R.id.pv_progress);
        progress.setValue(item.getCount(),totalCount);
    }
}
