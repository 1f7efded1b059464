/*
 * Side panel where the user picks which field a list search covers and types the query.
 * getInstance adjusts the search type for pre-member lists and passes it with the current text.
 * initData highlights the matching type button, sets the hint and label, and hides the card
 * options when the list is not for members. Picking a type button, or pressing search in the text
 * field, posts a SortListEvent with the type and text through EventBus and closes the panel, so
 * the result goes out as an event rather than as a return value.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.event.SortListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.pretrainee.SearchPreTraineeActivity;
import com.tortelin.consultant.ui.trainee.SearchTraineeActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表搜索侧边栏
 */

public class SortActivity extends BaseActivity {
    @BindView(click = true, id = R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(click = true, id = R.id.tv_search_type)
    public TextView tv_search_type;
    @BindView(click = true, id = R.id.v_fill)
    public View v_fill;
    @BindView(id = R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(click = true, id = R.id.tv_sort_trainee)
    public TextView tv_sort_trainee;
    @BindView(click = true, id = R.id.tv_sort_card)
    public TextView tv_sort_card;
    @BindView(click = true, id = R.id.tv_sort_followup)
    public TextView tv_sort_followup;
    @BindView(click = true, id = R.id.tv_sort_comment)
    public TextView tv_sort_comment;
    @BindView(click = true, id = R.id.tv_sort_card_comment)
    public TextView tv_sort_card_comment;
    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    /**
     * Drives the card options' visibility, the first button's label and the type shift done in
     * getInstance.
     */
    public boolean isTrainee;//是否是会员
    public String searchContent;

    /**
     * Posted events carry the type in this 0–4 numbering, including for pre-member lists.
     */
    public int searchType = 0;// 0:会员 1:会员卡 2:跟进 3:备注 4:会员卡备注

    public static void getInstance(Activity aty, boolean isTrainee, int searchType, String searchContent) {
        Bundle bundle = new Bundle();
        // Pre-member callers skip the card slot: any non-zero type moves up one, so 1 becomes 2
        // (follow-up) and 2 becomes 3 (member comment), the entries still shown once the card
        // buttons are hidden.
        if (!isTrainee) {
            if (searchType != 0) {
                searchType++;
            }
        }
        bundle.putBoolean("isTrainee", isTrainee);
        bundle.putInt("searchType", searchType);
        bundle.putString("searchContent", searchContent);
        ((BaseActivity) aty).showActivity(aty, SortActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isTrainee = bundle.getBoolean("isTrainee");
            searchType = bundle.getInt("searchType");
            searchContent = bundle.getString("searchContent");
        }
        edt_search.setText(searchContent);
        // Puts the cursor after the prefilled text.
        edt_search.setSelection(edt_search.getText().toString().length());
        // Greys every type button first, so only the one matched below ends up highlighted.
        resetSortBtn();
        if (searchType == 0) {
            tv_sort_trainee.setBackgroundResource(R.drawable.shape_primary);
            tv_sort_trainee.setTextColor(getResources().getColor(R.color.white));
            edt_search.setHint("搜索姓名/手机号");
            // Pre-member lists label the first type differently; the labels of the other types are
            // the same for both lists.
            if (!isTrainee) {
                tv_search_type.setText("准会员");
            }
        } else if (searchType == 1) {
            tv_sort_card.setBackgroundResource(R.drawable.shape_primary);
            tv_sort_card.setTextColor(getResources().getColor(R.color.white));
            edt_search.setHint("搜索会员卡名称");
            tv_search_type.setText("卡种");
        } else if (searchType == 2) {
            tv_sort_followup.setBackgroundResource(R.drawable.shape_primary);
            tv_sort_followup.setTextColor(getResources().getColor(R.color.white));
            edt_search.setHint("搜索跟进内容");
            tv_search_type.setText("跟进");
        } else if (searchType == 3) {
            tv_sort_comment.setBackgroundResource(R.drawable.shape_primary);
            tv_sort_comment.setTextColor(getResources().getColor(R.color.white));
            edt_search.setHint("搜索会员备注内容");
            tv_search_type.setText("会员备注");
        } else if (searchType == 4) {
            tv_sort_card_comment.setBackgroundResource(R.drawable.shape_primary);
            tv_sort_card_comment.setTextColor(getResources().getColor(R.color.white));
            edt_search.setHint("搜索会员卡备注内容");
            tv_search_type.setText("会员卡备注");
        }
        // Card and card-comment types do not apply to pre-member lists, so their buttons are
        // hidden and the first button is relabelled.
        if (!isTrainee) {
            tv_sort_card.setVisibility(View.GONE);
            tv_sort_trainee.setText("准会员");
            tv_sort_card_comment.setVisibility(View.GONE);
        }
        edt_search.requestFocus();
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //实现回车搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search or done action, or on an Enter key press; event
                // is null for plain IME actions, hence the null check, and only the key-down half
                // of Enter counts, so one press does not search twice.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction())))) {
                    // Skips the search when isDoubleClick reports a repeat, so the event is not
                    // posted twice.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edt_search, aty);
                        EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                        back();
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is routed through back() so the panel closes with the fade animation instead of
            // the default transition.
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.sort_list);
    }

    /**
     * onBackPressed closes the panel, and the fade animations are applied right after it.
     */
    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_search_type:
                ll_sort.setVisibility(View.VISIBLE);
                break;
            case R.id.v_fill:
                back();
                break;
            case R.id.tv_cancel:
                back();
                // Cancel leaves search altogether: besides this panel, the member and pre-member
                // search pages are closed through the activity stack.
                KJActivityStack.create().finishActivity(SearchPreTraineeActivity.class);
                KJActivityStack.create().finishActivity(SearchTraineeActivity.class);
                break;
            case R.id.tv_sort_trainee:
                // Each type button applies at once: it posts the new type with the current text
                // and closes, with no separate confirm step.
                searchType = 0;
                EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                back();
                break;
            case R.id.tv_sort_card:
                searchType = 1;
                EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                back();
                break;
            case R.id.tv_sort_followup:
                searchType = 2;
                EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                back();
                break;
            case R.id.tv_sort_comment:
                searchType = 3;
                EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                back();
                break;
            case R.id.tv_sort_card_comment:
                searchType = 4;
                EventBus.getDefault().post(new SortListEvent(searchType, edt_search.getText().toString()));
                back();
                break;
        }
    }

    /**
     * Returns all five type buttons to the unselected grey background and text colour.
     */
    private void resetSortBtn() {
        tv_sort_trainee.setBackgroundResource(R.drawable.shape_grey_2);
        tv_sort_card.setBackgroundResource(R.drawable.shape_grey_2);
        tv_sort_followup.setBackgroundResource(R.drawable.shape_grey_2);
        tv_sort_comment.setBackgroundResource(R.drawable.shape_grey_2);
        tv_sort_card_comment.setBackgroundResource(R.drawable.shape_grey_2);

        tv_sort_trainee.setTextColor(getResources().getColor(R.color.colorFont25));
        tv_sort_card.setTextColor(getResources().getColor(R.color.colorFont25));
        tv_sort_followup.setTextColor(getResources().getColor(R.color.colorFont25));
        tv_sort_comment.setTextColor(getResources().getColor(R.color.colorFont25));
        tv_sort_card_comment.setTextColor(getResources().getColor(R.color.colorFont25));
    }

}
