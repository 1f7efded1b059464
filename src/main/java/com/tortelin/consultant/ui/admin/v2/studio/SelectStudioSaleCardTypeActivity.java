/*
 * Lets the user pick several sale card types and returns their ids and names to the caller.
 * initData reads the card type filter and any preselected ids, then sets up click-to-toggle and
 * keyword search before calling loadData. loadData fetches all cards, keeps those matching
 * studioCardType, marks the preselected ones and rebuilds selectedCardIds from them. allCards
 * holds the selection flags; bindCards shows a keyword-filtered view of the same objects, so
 * selections survive searching. confirmSelection returns "cardIds" and "cardNames" with RESULT_OK.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.StudioSaleCardTypeAdapter;
import com.tortelin.consultant.domain.LoadMetaData;
import com.tortelin.consultant.domain.LoadMetaDataCard;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.StudioRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * @描述: 多选售卡类型
 */
public class SelectStudioSaleCardTypeActivity extends BaseActivity {

    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.rv)
    public RecyclerView  rv;
    @BindView(R.id.el)
    public EmptyLayout   el;
    @BindView(R.id.tv_reset)
    public TextView      tvReset;
    @BindView(R.id.tv_confirm)
    public TextView      tvConfirm;

    public StudioSaleCardTypeAdapter adapter;
    /**
     * Only cards matching studioCardType, in server order; each card's selected flag is the
     * authority that confirmSelection reads.
     */
    public final ArrayList<LoadMetaDataCard> allCards          = new ArrayList<>();
    /**
     * Mirrors the selection by id; it seeds the selected flags when the card list arrives and is
     * kept free of duplicates.
     */
    public final ArrayList<Long>             selectedCardIds   = new ArrayList<>();
    /**
     * Filled only in confirmSelection, in the same order as the returned ids.
     */
    public final ArrayList<String>           selectedCardNames = new ArrayList<>();
    /** 门店卡类型 **/
    public int studioCardType;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_studio_sale_card_type);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to 0 when absent and is passed to isMatchStudioCardType for every loaded
            // card.
            studioCardType = bundle.getInt("studioCardType", 0);
            // The elements must be Long, because contains(card.getId()) later compares by equals,
            // and a Long never equals an Integer of the same value.
            ArrayList cardIds = (ArrayList) bundle.getSerializable("cardIds");
            if (cardIds != null) {
                selectedCardIds.addAll(cardIds);
            }
        }

        this.adapter = new StudioSaleCardTypeAdapter(null);
        this.adapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // i is a position in the filtered list, but that list holds the same
                        // objects as allCards, so flipping the flag here also updates allCards.
                        LoadMetaDataCard item = adapter.getItem(i);
                        if (item == null) {
                            return;
                        }
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {
                            if (!selectedCardIds.contains(item.getId())) {
                                selectedCardIds.add(item.getId());
                            }
                        } else {
                            // getId() is a Long object, so this calls remove(Object) and removes
                            // by value, not by index.
                            selectedCardIds.remove(item.getId());
                        }
                        adapter.notifyItemChanged(i);
                    }
                });
        this.rv.setLayoutManager(new LinearLayoutManager(this));
        this.rv.setAdapter(this.adapter);
        this.edt.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The list is re-filtered on every edit, using the current keyword.
                        bindCards();
                    }
                });
        loadData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
    }

    @OnClick({R.id.iv_back, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_reset:
                resetSelection();
                return;
            case R.id.tv_confirm:
                confirmSelection();
                return;
            default:
        }
    }

    /**
     * onFinish runs after both success and failure; on failure the adapter keeps whatever data it
     * already had and the empty layout reflects that.
     */
    private void loadData() {
        this.el.setErrorType(EmptyLayout.NETWORK_LOADING);
        StudioRequest.getInstance()
                .loadMetaDataCards(
                        aty,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(String responseBody) {
                                super.onSuccess(responseBody);
                                LoadMetaData data =
                                        JsonUtils.object(responseBody, LoadMetaData.class);
                                allCards.clear();
                                if (data != null && data.getCards() != null) {
                                    for (LoadMetaDataCard card : data.getCards()) {
                                        if (card == null) {
                                            continue;
                                        }
                                        if (card.isMatchStudioCardType(studioCardType)) {
                                            card.setSelected(
                                                    selectedCardIds.contains(card.getId()));
                                            allCards.add(card);
                                        }
                                    }
                                }
                                // Drops preselected ids that match no loaded card and reorders the
                                // rest to follow allCards. For example, passed ids [5, 9, 7] with
                                // loaded cards 9, 3, 5 become [9, 5].
                                sanitizeSelectedIds();
                                bindCards();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                ViewInject.toast(msg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                setNoDataUI(el, "", "", adapter.getData());
                            }
                        });
    }

    private void bindCards() {
        ArrayList<LoadMetaDataCard> filtered = new ArrayList<>();
        String keyword = this.edt.getText().toString().trim();
        for (LoadMetaDataCard card : this.allCards) {
            // Matching is a case-sensitive substring test on the name; an empty or whitespace-only
            // keyword, since it is trimmed, shows every card.
            if (!TextUtils.isEmpty(keyword) && !card.getName().contains(keyword)) {
                continue;
            }
            filtered.add(card);
        }
        this.adapter.setNewData(filtered);
        setNoDataUI(this.el, "", "", this.adapter.getData());
    }

    private void sanitizeSelectedIds() {
        LinkedHashSet<Long> selectedIds = new LinkedHashSet<>();
        for (LoadMetaDataCard card : allCards) {
            if (card.isSelected() && card.getId() != null) {
                selectedIds.add(card.getId());
            }
        }
        selectedCardIds.clear();
        selectedCardIds.addAll(selectedIds);
    }

    private void resetSelection() {
        // Clears both the id list and every card's flag, then rebinds so the current keyword
        // filter is kept.
        selectedCardIds.clear();
        for (LoadMetaDataCard card : allCards) {
            card.setSelected(false);
        }
        bindCards();
    }

    private void confirmSelection() {
        selectedCardNames.clear();
        ArrayList<Long> result = new ArrayList<>();
        // The result comes from the flags in allCards, so cards hidden by the current keyword are
        // still returned if selected, and cards with a null id are skipped.
        for (LoadMetaDataCard card : allCards) {
            if (!card.isSelected() || card.getId() == null) {
                continue;
            }
            result.add(card.getId());
            selectedCardNames.add(card.getName());
        }
        Intent intent = new Intent();
        intent.putExtra("cardIds", result);
        intent.putExtra("cardNames", selectedCardNames);
        setResult(RESULT_OK, intent);
        finish();
    }
}
