/*
 * Shared base for card-operation screens. It fetches offline payment methods and sellers from the
 * server, caches each list in a public field and shows a picker built from the cached list.
 * Choices come back through the empty hooks selectPayMethodsResult and selectSellerResult, which
 * subclasses override to store them. Each loader shows a progress dialog before its request and
 * dismisses it in onFinish. A response that arrives while the activity is finishing is ignored.
 */
package com.tortelin.consultant.ui.trainee.card;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.UIHelper;
import com.google.common.reflect.TypeToken;

import java.util.List;

public class BaseOperateActivity extends BaseActivity {

    /**
     * Null until a response parses. After that, getOfflinePayMethod reuses it and sends no new
     * request.
     */
    public List<OfflinePayMethod> offlinePayMethods;
    /**
     * Seller cache. Unlike the payment cache, an empty list still makes loadSeller request again.
     */
    public List<CenterSaleLight> centerSaleLights;
    public String[] centerSaleLightNames;

    @Override
    public void setRootView() {

    }

    /**
     * The callback is put in a static field of the picker before the picker starts, so the picker
     * can report the chosen seller back here. A later call replaces any earlier callback.
     */
    public void chooseSeller() {
        SelectSellerWithSearchActivity.callBack = new CallBack() {
            @Override
            public void selectSale(CenterSaleLight centerSaleLight) {
                super.selectSale(centerSaleLight);
                selectSellerResult(centerSaleLight.getSaleName(), centerSaleLight.getSaleId());
            }
        };
        SelectSellerWithSearchActivity.startActivity(aty, centerSaleLights);
    }

    /**
     * Empty hook that subclasses override to record the chosen seller.
     */
    public void selectSellerResult(String name, long saleId) {

    }


    /**
     * showChooseDialog also runs on failure; with the cache still null it shows only the
     * not-configured toast.
     */
    public void getOfflinePayMethod(String title) {
        if (offlinePayMethods != null) {
            showChooseDialog(title);
            return;
        } else {
            showProgressDialog();
            ServerApiManager.getInstance().otherOfflinePayMethods(aty, new HttpCallBack() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    super.onFailure(statusCode, error_msg);
                    showChooseDialog(title);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (isFinishing()) {
                        return;
                    }
                    // Two fixed entries with ids 1 and 2 go in front of the server's list, so a
                    // parsed response always offers at least two choices. A null parse leaves the
                    // cache null, and the next call fetches again.
                    offlinePayMethods = JsonUtils.arrayListObject(t, new TypeToken<List<OfflinePayMethod>>() {
                    }.getType());
                    if (offlinePayMethods != null) {
                        offlinePayMethods.add(0, new OfflinePayMethod(1L, "刷卡"));
                        offlinePayMethods.add(1, new OfflinePayMethod(2L, "现金"));
                    }
                    showChooseDialog(title);
                }
            });
        }
    }

    /**
     * On failure only the base handling runs, and no picker opens.
     */
    public void loadSeller() {
        if (centerSaleLights != null && centerSaleLights.size() > 0) {
            chooseSeller();
            return;
        }
        showProgressDialog();
        CardOperateRequest.getInstance().loadAllSellers(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                centerSaleLights = JsonUtils.arrayListObject(t, new TypeToken<List<CenterSaleLight>>() {
                }.getType());
                chooseSeller();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });

    }




    /**
     * A null or empty list shows a toast and opens no dialog.
     */
    public void showChooseDialog(String title) {
        if (offlinePayMethods == null || offlinePayMethods.size() == 0) {
            ViewInject.toast("未配置其他支付选项");
            return;
        }
        UIHelper.create().getOtherPayMethodDialog(aty, title, offlinePayMethods, new CallBack() {
            @Override
            public void selectOfflinePayMethod(OfflinePayMethod data) {
                super.selectOfflinePayMethod(data);
                // The long id is cut to int and made non-negative before it reaches the hook. For
                // example, id 2 stays 2 and id -5 becomes 5.
                selectPayMethodsResult(data.getName(), Math.abs((int) data.getId().longValue()));
            }
        });

    }

    public void selectPayMethodsResult(String name, int m) {

    }
}
