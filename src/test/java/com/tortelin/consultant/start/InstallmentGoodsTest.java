/*
 * Covers the 分期商品 list that a consultant reaches from the worktop once the first center has
 * enableInstallment: the first load with an empty keyword, a search and a pull-to-refresh that
 * keeps the keyword, and tapping a goods to fetch and show its QR code. goods() is the shared
 * entry point, and each test registers the list answers before calling it.
 */
package com.tortelin.consultant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.fragment.WorktopConsultantFragment;
import com.tortelin.consultant.ui.goods.GoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 分期商品 on the staff worktop of a center with installments: the goods, their search and refresh, a goods' QR code. */
public class InstallmentGoodsTest extends StartTestCase {
    /**
     * Search answers are registered with the keyword in the path, while call matches the path
     * alone and exposes the query separately.
     */
    static final String GOODS = "/api/installment/merchandise/queryAssistantAppInstallmentList/101";
    static final String QR = "/api/installment/merchandise/aiplay/createQrCode";
    /**
     * One goods with 12 monthly periods and a 365-day lifespan. Its card name, 瑜伽年卡, is what a tap
     * targets.
     */
    static final String YOGA_CARD = "[{\"id\":41,\"installmentType\":2,\"payPeriodType\":1,\"payPeriodCountNumber\":12,"
            + "\"payAmount\":199.0,\"monthPayType\":25,\"lifespanDateNumber\":365,"
            + "\"cardWithList\":[{\"cardName\":\"瑜伽年卡\",\"isCard\":true,\"cardType\":1}]}]";
    /** A one-pixel PNG, as the server sends QR images (base64). */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** The consultant's worktop in a center with installments, 分期商品 tapped. */
    private GoodsActivity goods() {
        JsonObject user = JsonParser.parseString(fixture("user_consultant.json")).getAsJsonObject();
        user.getAsJsonArray("centers").get(0).getAsJsonObject().addProperty("enableInstallment", true);
        signIn(user.toString());
        IndexActivity index = open(IndexActivity.class);
        clickItem(((WorktopConsultantFragment) index.mFragments.get(0)).rvMenu, "分期商品");
        return follow(GoodsActivity.class);
    }

    @Test
    public void aGoodsShowsItsQrCodeForTheCustomer() {
        server.answer("GET", GOODS, YOGA_CARD);
        server.answer("POST", QR, PNG);
        GoodsActivity goods = goods();
        // The first load sends an empty keyWord. The list then shows the card type, 12月 and
        // 有效期：365天.
        assertEquals("keyWord=", call("GET", GOODS).query);
        assertTrue(shows(goods.binding.rv, "会员卡"));
        assertTrue(shows(goods.binding.rv, "12月"));
        assertTrue(shows(goods.binding.rv, "有效期：365天"));

        clickItem(goods.binding.rv, "瑜伽年卡");
        // The QR request carries the goods id 41 as imId and the signed-in consultant's id as
        // sellerId. The base64 answer must end up as a drawable in the dialog's iv_qr.
        ServerStandIn.Call sent = call("POST", QR);
        assertEquals(41, sent.json().get("imId").getAsLong());
        assertEquals(9001, sent.json().get("sellerId").getAsLong());
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr)).getDrawable());
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheEmptyPageTillARefreshFindsGoods() {
        server.answer("GET", GOODS, YOGA_CARD);
        server.answer("GET", GOODS + "?keyWord=单车", "[]");
        GoodsActivity goods = goods();
        call("GET", GOODS);
        type(goods, R.id.edt_search, "单车");
        click(goods.binding.tvSearch);
        assertEquals("keyWord=单车", call("GET", GOODS).query);
        // An empty result shows the empty layout with 暂无数据.
        assertEquals(View.VISIBLE, goods.binding.el.getVisibility());
        assertEquals("暂无数据", goods.binding.el.tv.getText().toString());

        server.answer("GET", GOODS + "?keyWord=单车", YOGA_CARD);
        // After the keyword answer changes, the refresh repeats the same keyword, the empty layout
        // hides and the goods appear.
        goods.onRefresh();                               // the list is pulled down
        assertEquals("keyWord=单车", call("GET", GOODS).query);
        assertEquals(View.GONE, goods.binding.el.getVisibility());
        assertTrue(shows(goods.binding.rv, "瑜伽年卡"));
    }

    @Test
    public void aSearchWithAHashSignSendsTheWholeKeyword() {
        server.answer("GET", GOODS, YOGA_CARD);
        GoodsActivity goods = goods();
        call("GET", GOODS);
        type(goods, R.id.edt_search, "3#单车");
        click(goods.binding.tvSearch);
        // The query must carry 3#单车 whole; a raw # in a URL starts a fragment and would cut the
        // keyword to 3.
        assertEquals("keyWord=3#单车", call("GET", GOODS).query);
    }
}
