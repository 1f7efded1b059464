/*
 * Renders the fill-in-the-blank fields of one question and writes each entry straight into the
 * answers list of questionAndAnswer, one slot per row, found by adapter position. A filled answer
 * is stored as the blank's name, a full-width "：", then the value, and an emptied text field
 * stores "". convert reads the answer back by taking the text after that separator. Fields whose
 * data type contains "date" or "hour" show a TextView that opens the shared pvTime picker, with
 * tvTime pointing at the tapped view. Other fields use an EditText, and the TextWatcher kept in
 * the EditText's tag is replaced on every bind.
 */
package com.tortelin.consultant.adapter.questionnaire.v2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.questionnaire.BlankFilling;
import com.tortelin.consultant.domain.questionnaire.QuestionAndAnswer;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class BlankFillingAdapter extends BaseQuickAdapter<BlankFilling, BaseViewHolder> {
    public List<String> answers;
    public int itemType = 0;
    /**
     * Only one picker exists at a time, and it is rebuilt on each tap of a date or hour field.
     */
    public TimePickerView pvTime;
    /**
     * The date or hour view tapped last, which the picker callback writes its result into.
     */
    public TextView tvTime;
    public QuestionAndAnswer questionAndAnswer;

    public BlankFillingAdapter(List<BlankFilling> data, QuestionAndAnswer questionAndAnswer) {
        super(R.layout.questionnaire_v2_input_item, data);
        this.questionAndAnswer = questionAndAnswer;
        // One empty slot per row is added only when no answers exist. Existing answers are kept,
        // so their count must cover every row for the get and set calls by position.
        if (questionAndAnswer.getAnswers().size() == 0) {
            for (BlankFilling blankFilling : data) {
                questionAndAnswer.getAnswers().add("");
            }
        }


    }

    private void initTimePicker(String type, BlankFilling blankFilling, int position) {
        // Each call builds the picker anew with the type, item and position of the row tapped.
        if (pvTime != null) {
            // The previous picker is closed before it is replaced, so it cannot stay on screen
            // after pvTime changes.
            pvTime.dismiss();
        }


        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (tvTime != null) {
                    // The match here is exact: "date" formats as yyyy-MM-dd, and any other type,
                    // including one that only contains "date", formats as HH:mm.
                    if (type.equals("date")) {
                        tvTime.setText(DateUtils.timestamp2Str2(date.getTime(), "yyyy-MM-dd"));
                    } else
                        tvTime.setText(DateUtils.timestamp2Str2(date.getTime(), "HH:mm"));
                    // The stored answer uses the same name-colon-value form as typed answers. For
                    // example, a blank named 时间 picked at 09:30 is stored as "时间：09:30".
                    questionAndAnswer.getAnswers().set(position, blankFilling.getName() + "：" + tvTime.getText().toString());
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{type.equals("date"), type.equals("date"), type.equals("date"), !type.equals("date"), !type.equals("date"), false})
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorBlue))
                .setCancelText(mContext.getResources().getString(R.string.date)).build();
    }

    @Override
    public void convert(BaseViewHolder helper, BlankFilling item) {
        helper.setText(R.id.tv, item.getName());
        EditText editText = helper.getView(R.id.edt);
        TextView tvVal = helper.getView(R.id.tv_val);

        // The check uses contains, so any data type with "date" or "hour" in it gets the picker
        // view instead of a text field.
        if (!TextUtils.isEmpty(item.getDataType()) && (item.getDataType().contains("date") || item.getDataType().contains("hour"))) {
            tvVal.setHint(item.getHint());
            // Only the text after the first "：" is shown, so "时间：09:30" displays "09:30". A blank
            // or null answer shows nothing.
            String answer = questionAndAnswer.getAnswers().get(helper.getAdapterPosition());
            int sep = answer == null ? -1 : answer.indexOf("：");
            tvVal.setText(sep < 0 ? "" : answer.substring(sep + 1));
            tvVal.setVisibility(View.VISIBLE);
            editText.setVisibility(View.INVISIBLE);
            // The position is read when the view is tapped, not when the row is bound, so the
            // picker writes to the row's current slot.
            tvVal.setOnClickListener(view -> {
                tvTime = tvVal;
                initTimePicker(item.getDataType(), item, helper.getAdapterPosition());
                pvTime.show(view);
            });
        } else {
            editText.setHint(item.getHint());
            editText.setVisibility(View.VISIBLE);
            tvVal.setVisibility(View.GONE);

            // Only the exact type "int" gets the phone keypad. Every other type gets a normal text
            // keyboard.
            if ("int".equals(item.getDataType())) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // A recycled EditText may still carry the previous row's watcher. That watcher
            // captured the previous item, so it must be removed before the setText below, or that
            // text would be stored under the wrong blank's name.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            // Focus is cleared and the cursor hidden; the touch listener shows the cursor again on
            // the next press.
            editText.clearFocus();
            editText.setCursorVisible(false);
            // split("：")[1] takes the text between the first and second separators, so "a：b：c"
            // shows "b". An answer with no separator throws here, and the catch shows an empty
            // field.
            try {
                if (!TextUtils.isEmpty(questionAndAnswer.getAnswers().get(helper.getAdapterPosition())))
                    helper.setText(R.id.edt, questionAndAnswer.getAnswers().get(helper.getAdapterPosition()).split("：")[1]);
                else
                    helper.setText(R.id.edt, questionAndAnswer.getAnswers().get(helper.getAdapterPosition()));
            } catch (Exception e) {
                helper.setText(R.id.edt, "");
            }

            // Only input that is exactly one space or one newline is dropped. Pasted text that
            // contains spaces passes, and the length filter caps the field at 150 characters.
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                    if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                        return "";
                    }
                    return null;
                }
            }, new InputFilter.LengthFilter(150)});
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the EditText still handle the touch itself, so focus
                    // and the keyboard behave as usual.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        editText.setCursorVisible(true);

                    }
                    return false;
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent e) {
                    // Runs for both key down and key up of Enter. It hides the keyboard and
                    // cursor, and returning false keeps the default key handling.
                    if (i == KeyEvent.KEYCODE_ENTER) {
                        Utils.hiddenSoftInput(view, mContext);
                        editText.setCursorVisible(false);
                    }
                    return false;
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // An emptied field stores "", not the name with an empty value, so the
                    // read-back above sees an empty answer.
                    if (TextUtils.isEmpty(editable.toString())) {
                        questionAndAnswer.getAnswers().set(helper.getAdapterPosition(), "");
                    } else {
                        questionAndAnswer.getAnswers().set(helper.getAdapterPosition(), item.getName() + "：" + editable.toString());
                    }

                }
            };
            editText.addTextChangedListener(textWatcher);
            // The watcher is kept in the tag so that the next bind of this view can find it and
            // detach it.
            editText.setTag(textWatcher);
        }

    }

}
