/*
 * Shared base for filter screens that edit a BaseSearchCondition through pop-up pickers. Date
 * dialogs fill start or end bounds, and list dialogs fill contract status, sale type and card
 * choices. Each callback writes into the condition, refreshes the adapter and calls
 * changeConfirmStatus. Which setter runs is decided by comparing the filterChildType argument with
 * FilterChildType values. When one matches, baseSearchCondition is cast to CardMemberSearch, so it
 * must hold that type. In every list dialog here, picking index 0 clears the filter, and card
 * options are fetched once and then kept in cardList and cardStrs.
 */
package com.tortelin.consultant.base;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.Card;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.enums.FilterChildType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class BaseFilterActivity extends BaseActivity {

    public boolean isTrainingTrainer;
    /**
     * Holds the filter state that every picker writes into; assign it before opening a picker
     * whose child type matches, because the callbacks cast it to CardMemberSearch.
     */
    public BaseSearchCondition baseSearchCondition;

    /**
     * Options for chooseElectronicContracts; the picked index itself is stored as the status, so
     * reordering this list changes the stored values.
     */
    public List<String> electronicContracts = new ArrayList<>();   //电子合同状态
    public List<String> courseNum = new ArrayList<>();   //课程节数
    public List<String> courseStrs = new ArrayList<>();  //课程列表
    /**
     * Options for chooseSaleType; list positions are turned into stored sale type numbers by
     * arithmetic, so their order fixes the values written.
     */
    public List<String> saleTypes = new ArrayList<>();   //售卖类型
    public List<String> trainerStrs = new ArrayList<>();   //教练组
    public List<String> saleConsultants = new ArrayList<>();   //售课顾问
    public List<String> centerTagList = new ArrayList<>();   //中心标签列表
    public List<String> sourceList = new ArrayList<>();   //学员来源列表
    /**
     * Cached cards from the server; cardStrs holds "全部" followed by each card name in the same
     * order, so cardStrs index i matches cardList index i - 1.
     */
    public List<Card> cardList = new ArrayList<>();   //卡类列表
    public List<String> cardStrs = new ArrayList<>();  //卡类strs

    /**
     * Opens a date dialog preset with startTime; a non-empty endTime is parsed as yyyy-MM-dd into
     * a timestamp and passed in the slot before the callback, while pickEndTime passes startTime
     * in the next slot, so each picker receives the other bound.
     */
    public void pickStartTime(BaseQuickAdapter mAdapter, String startTime, String endTime, int filterChildType) {
        ViewInject.create().getDateDialog(aty, startTime, "", TextUtils.isEmpty(endTime) ?
                null : Long.valueOf(Utils.getTimestamp(endTime, "yyyy-MM-dd")), null, new CallBack() {
            @Override
            public void finish(String result) {
                super.finish(result);
                // The dialog's date may use slashes; swapping them for dashes gives the yyyy-MM-dd
                // form that the other picker later parses with Utils.getTimestamp.
                String start = result.replace("/", "-");
                // Only these five child types are recognised; any other value leaves the condition
                // unchanged but still refreshes the list and the confirm state.
                if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                    ((CardMemberSearch) baseSearchCondition).setExpireTimeStart(start);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardCreateTimeStart(start);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardActiveTimeStart(start);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardNoCheckinTimeStart(start);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCourseStartTime(start);
                }
                // A full refresh is used because no row position is passed to the date pickers.
                mAdapter.notifyDataSetChanged();
                changeConfirmStatus();
            }
        });
    }

    public void pickEndTime(BaseQuickAdapter mAdapter, String startTime, String endTime, int filterChildType) {
        ViewInject.create().getDateDialog(aty, endTime, "", null, TextUtils.isEmpty(startTime) ?
                null : Long.valueOf(Utils.getTimestamp(startTime, "yyyy-MM-dd")), new CallBack() {
            @Override
            public void finish(String result) {
                super.finish(result);
                // Same slash-to-dash normalisation as the start picker, so both bounds share one
                // format.
                String end = result.replace("/", "-");
                if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                    ((CardMemberSearch) baseSearchCondition).setExpireTimeEnd(end);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardCreateTimeEnd(end);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardActiveTimeEnd(end);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_LAST_CHECK_IN.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardNoCheckinTimeEnd(end);
                } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCourseEndTime(end);
                }
                mAdapter.notifyDataSetChanged();
                changeConfirmStatus();
            }
        });
    }

    public void chooseElectronicContracts(int position, BaseQuickAdapter mAdapter, int filterChildType) {
        UIHelper.create().getListDialog(aty, "", electronicContracts, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                // Index 0 clears the contract filter (null status, empty label) instead of storing
                // 0 as a status.
                if (result == 0) {
                    if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatus(null);
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatusStr("");
                    }
                    mAdapter.notifyItemChanged(position);
                    changeConfirmStatus();
                    // Returning here skips the setter below, which would otherwise store index 0
                    // as a status value.
                    return;
                }
                // Any other index is stored directly as the status with the matching list text as
                // its label; for example picking index 2 stores 2 and electronicContracts.get(2).
                if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setElectronicContractStatus(result);
                    ((CardMemberSearch) baseSearchCondition).setElectronicContractStatusStr(electronicContracts.get(result));
                }
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * Marks a button as active with a rounded background whose 27dp corner radius is converted to
     * pixels, filled with the primary colour; setUnActivate builds the same shape in the
     * status-bar colour.
     */
    public void setActivate(TextView appCompatTextView) {
        appCompatTextView.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 27))
                .setSolidColor(aty.getResources().getColor(R.color.colorPrimary))
                .build());
    }

    public void setUnActivate(TextView appCompatTextView) {
        appCompatTextView.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 27))
                .setSolidColor(aty.getResources().getColor(R.color.colorStatusBar))
                .build());
    }

    /**
     * 选择售卖类型
     */
    public void chooseSaleType(int position, BaseQuickAdapter mAdapter, int filterChildType) {
        UIHelper.create().getListDialog(aty, "", saleTypes, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                if (result == 0) {
                    if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setSaleType(null);
                        ((CardMemberSearch) baseSearchCondition).setSaleTypeStr("");
                    }
                    mAdapter.notifyItemChanged(position);
                    changeConfirmStatus();
                    return;
                }
                if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                    // Index 6 is offset by 12 and other indexes by 10, so picks 1 to 5 store 11 to
                    // 15 while pick 6 stores 18 rather than 16.
                    if (result == 6) {
                        ((CardMemberSearch) baseSearchCondition).setSaleType(result + 12);
                    } else {
                        ((CardMemberSearch) baseSearchCondition).setSaleType(result + 10);
                    }
                    ((CardMemberSearch) baseSearchCondition).setSaleTypeStr(saleTypes.get(result));
                }
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * Hook called after every picker here updates the condition; it does nothing in this class.
     */
    public void changeConfirmStatus() {

    }


    /**
     * Empty in this class, and nothing in this class calls it.
     */
    public void reset() {
    }

    @Override
    public void setRootView() {

    }

    /**
     * Shows the card picker and loads cards from the server only while cardStrs is empty; once it
     * is filled, later calls reuse the cached list whatever isDeposit is.
     */
    public void getCardList(int position, BaseQuickAdapter mAdapter, int childType, boolean isDeposit) {
        if (cardStrs.size() > 0) {
            chooseCard(position, mAdapter, childType);
        } else {
            ServerApiManager.getInstance().getCardList(aty, isDeposit, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // On failure the server message is shown and no dialog opens; cardStrs stays
                    // empty, so the next call requests the list again.
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    cardList = (List<Card>) JsonUtils.object(t, new TypeToken<List<Card>>() {
                    }.getType());
                    // Rebuilding from scratch keeps the leading "全部" entry exactly once and keeps
                    // the names aligned with cardList.
                    cardStrs.clear();
                    cardStrs.add("全部");
                    for (Card card : cardList) {
                        cardStrs.add(card.getName());
                    }
                    // The dialog opens from inside the response callback, so it only appears once
                    // the list is ready.
                    chooseCard(position, mAdapter, childType);
                }
            });
        }
    }

    public void chooseCard(int position, BaseQuickAdapter mAdapter, int childType) {
        UIHelper.create().getListDialog(aty, "", cardStrs, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                // Index 0 is the prepended "全部" entry, and picking it resets the card id to -1 and
                // clears the label.
                if (result == 0) {
                    if (childType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setCardId(-1L);
                        ((CardMemberSearch) baseSearchCondition).setCardStr("");
                    }
                    mAdapter.notifyItemChanged(position);
                    changeConfirmStatus();
                    return;
                }
                // Other indexes are shifted down by one to skip "全部"; for example picking 3 stores
                // the id and name of cardList.get(2).
                if (childType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                    ((CardMemberSearch) baseSearchCondition).setCardId(cardList.get(result - 1).getId());
                    ((CardMemberSearch) baseSearchCondition).setCardStr(cardList.get(result - 1).getName());
                }
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }
}
