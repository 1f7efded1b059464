/*
 * Lists courses that can be attached to a membership card, lets the user select each one by
 * tapping its header, and writes per-course values straight into the item objects. The two
 * constructor flags pick the inputs. A count card edits a course count stored as the course fee. A
 * non-count private-course card edits optional cycle days and a maximum course count behind a
 * switch. Other cards show neither. Because rows are recycled, each bind detaches the previous
 * listeners, fills the fields, then attaches new listeners tied to the current item.
 */
package com.tortelin.consultant.adapter.admin.cardTypeMgmt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardAssociatedCourse;
import com.tortelin.consultant.utils.MembershipCardCourseScopeUiHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class MembershipCardCourseScopeAdapter extends BaseQuickAdapter<MembershipCardAssociatedCourse, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; in bindCourseInputs countCard takes precedence over
     * privateCourse.
     */
    public final boolean countCard;
    public final boolean privateCourse;

    /**
     * May stay null; when set it is called after every header tap, once the row refresh has been
     * requested.
     */
    public OnCourseSelectionChangeListener selectionChangeListener;

    public MembershipCardCourseScopeAdapter(List<MembershipCardAssociatedCourse> list, boolean countCard, boolean privateCourse) {
        super(R.layout.item_membership_card_course_scope, list);
        this.countCard = countCard;
        this.privateCourse = privateCourse;
    }

    public void setOnCourseSelectionChangeListener(OnCourseSelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final MembershipCardAssociatedCourse item) {
        ImageView tvSelectedIndicator = helper.getView(R.id.tv_selected_indicator);
        TextView tvCourseName = helper.getView(R.id.tv_course_name);
        LinearLayout llCountSetting = helper.getView(R.id.ll_count_setting);
        LinearLayout llPrivatePeriodSetting = helper.getView(R.id.ll_private_period_setting);
        LinearLayout llPeriodDetail = helper.getView(R.id.ll_period_detail);
        EditText edtCourseCount = helper.getView(R.id.edt_course_count);
        EditText edtCircleDays = helper.getView(R.id.edt_circle_days);
        EditText edtMaxCourseCount = helper.getView(R.id.edt_max_course_count);
        SwitchButton sbIndependentPeriod = helper.getView(R.id.sb_independent_period);
        boolean selected = Boolean.TRUE.equals(item.getSelected());

        tvCourseName.setText(TextUtils.isEmpty(item.getCourseName()) ? "未命名课程" : item.getCourseName());
        // Visibility comes from the helper using the card kind and the current selection, so it is
        // recomputed on every bind. A header tap triggers that through notifyItemChanged.
        llCountSetting.setVisibility(MembershipCardCourseScopeUiHelper.shouldShowCountSetting(countCard, selected) ? View.VISIBLE : View.GONE);
        // The period block depends only on the card kind, not on whether the course is selected.
        llPrivatePeriodSetting.setVisibility(privateCourse && !countCard ? View.VISIBLE : View.GONE);

        refreshSelectedIndicator(tvSelectedIndicator, selected);

        bindCourseInputs(item, edtCourseCount, edtCircleDays, edtMaxCourseCount, sbIndependentPeriod, llPeriodDetail);

        helper.getView(R.id.ll_course_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selected state counts as unselected, so the first tap sets it to true.
                item.setSelected(!Boolean.TRUE.equals(item.getSelected()));
                int position = helper.getAdapterPosition();
                if (position != -1) {
                    notifyItemChanged(position);
                }
                if (selectionChangeListener != null) {
                    selectionChangeListener.onCourseSelectionChanged();
                }
            }
        });
    }

    private void bindCourseInputs(final MembershipCardAssociatedCourse item,
                                  final EditText edtCourseCount,
                                  final EditText edtCircleDays,
                                  final EditText edtMaxCourseCount,
                                  final SwitchButton sbIndependentPeriod,
                                  final LinearLayout llPeriodDetail) {
        // This must happen before any setText or setChecked below. Otherwise those programmatic
        // updates would fire the old listeners and write values into whichever item the recycled
        // row showed before, or clear that item's period fields through the switch.
        removeOldWatcher(edtCourseCount);
        removeOldWatcher(edtCircleDays);
        removeOldWatcher(edtMaxCourseCount);
        sbIndependentPeriod.setOnCheckedChangeListener(null);

        if (countCard) {
            // formatCount truncates: a course fee of 12.7 shows as "12", and any edit writes back
            // a whole number such as 12.0.
            edtCourseCount.setText(formatCount(item.getCourseFee()));
        } else if (privateCourse) {
            // The switch state is derived, not stored. It is on when either circleDays or
            // maxCourseCount is non-null, and it is written back to the item.
            boolean enabled = item.getCircleDays() != null || item.getMaxCourseCount() != null;
            item.setIndependentPeriodEnabled(enabled);
            sbIndependentPeriod.setChecked(enabled);
            llPeriodDetail.setVisibility(enabled ? View.VISIBLE : View.GONE);
            edtCircleDays.setText(formatInteger(item.getCircleDays()));
            edtMaxCourseCount.setText(formatInteger(item.getMaxCourseCount()));
        } else {
            llPeriodDetail.setVisibility(View.GONE);
            edtCircleDays.setText("");
            edtMaxCourseCount.setText("");
            sbIndependentPeriod.setChecked(false);
        }

        // Watchers are attached only after the fields are filled, so they react to later edits.
        // Each one writes the parsed value, or null for blank or unparsable text, directly into
        // the item.
        bindTextWatcher(edtCourseCount, new CourseValueChangeListener() {
            @Override
            public void onChanged(Integer value) {
                // Typing "5" stores 5.0; clearing the field stores null.
                item.setCourseFee(value == null ? null : value.doubleValue());
            }
        });
        bindTextWatcher(edtCircleDays, new CourseValueChangeListener() {
            @Override
            public void onChanged(Integer value) {
                item.setCircleDays(value);
            }
        });
        bindTextWatcher(edtMaxCourseCount, new CourseValueChangeListener() {
            @Override
            public void onChanged(Integer value) {
                item.setMaxCourseCount(value);
            }
        });

        // Unchecking clears both period values on the item and blanks the inputs. Those setText
        // calls also fire the new watchers, which write null again. Checking only reveals the
        // inputs, and the values stay null until something is typed.
        sbIndependentPeriod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIndependentPeriodEnabled(isChecked);
                llPeriodDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    item.setCircleDays(null);
                    item.setMaxCourseCount(null);
                    edtCircleDays.setText("");
                    edtMaxCourseCount.setText("");
                }
            }
        });
    }

    private void bindTextWatcher(EditText editText, final CourseValueChangeListener listener) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the item always mirrors the field's current text.
                listener.onChanged(parsePositiveInt(s == null ? "" : s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag holds the watcher so removeOldWatcher can find it on the next bind. Storing
        // anything else in this view's tag would stop the old watcher from being removed.
        editText.setTag(textWatcher);
    }

    private void removeOldWatcher(EditText editText) {
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
    }

    private void refreshSelectedIndicator(ImageView ivIndicator, boolean selected) {
        ivIndicator.setImageResource(selected ? R.mipmap.ic_checkbox_primary : R.mipmap.ic_check_false);
    }

    private String formatCount(Double count) {
        return count == null ? "" : String.valueOf(count.intValue());
    }

    private String formatInteger(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Returns null for empty text or anything Integer.valueOf rejects, such as "12a" or a number
     * above 2147483647; otherwise returns the parsed value.
     */
    private Integer parsePositiveInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Receives the parsed field value, or null when the text is blank or not a valid integer.
     */
    public interface CourseValueChangeListener {
        void onChanged(Integer value);
    }

    public interface OnCourseSelectionChangeListener {
        void onCourseSelectionChanged();
    }
}
