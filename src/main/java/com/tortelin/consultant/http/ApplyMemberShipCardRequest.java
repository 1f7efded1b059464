/*
 * Sends membership card application requests: listing pre-card contracts, submitting an electronic
 * signature, fetching a signature page QR and querying usable discounts. Each call formats the
 * current center id and any ids into a path template and passes it with the caller's callback.
 * Only the signing call sends a JSON body. One shared instance is created on first use and reused
 * after that.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.ServerApiManager;

import app.helper.AppHelper;

import java.util.HashMap;

public class ApplyMemberShipCardRequest {

    public static ApplyMemberShipCardRequest request = null;
    public static ApplyMemberShipCardRequest getInstance(){
        if(request == null){
            request = new ApplyMemberShipCardRequest();
        }
        return request;
    }

    public String getListUrl = "/api/saleConsultant/member/%d/preCardContract/list";
    public String signPreCardContractUrl = "/api/saleConsultant/member/%d/preCardContract/%d/electronicSign";
    public String getSignPageQrUrl = "/api/saleConsultant/member/%d/getSignPageQr/%d";//第二个参数 明细id
    public String getTraineeUsableDiscountUrl = "/api/membership/%d/getTraineeUsableDiscount/%d/%d";

    /**
     *会员申请会籍卡列表页面
     */
    public void getList(Activity context,HttpCallBack callBack){
        ServerApiManager.getInstance().sendRequest(context,String.format(getListUrl,AppHelper.getCenterId2()),1,0,null,false,false,callBack);
    }
    /**
     * 电子签申请会籍卡
     */
    public void signPreCardContract(Activity context,Long id,String signUrl,HttpCallBack callBack){
        // The body carries the signature url and the app version code read from the context.
        HashMap<String,Object> map = AppHelper.singletonHashMap("signUrl",signUrl);
        map.put("version", SystemTool.getAppVersionCode(context));
        HttpParams httpParams = new HttpParams();
        // AppHelper.putJsonAndGetApi receives the map and the params, and the request is sent
        // through the object it returns rather than through ServerApiManager.getInstance directly.
        AppHelper.putJsonAndGetApi(map,httpParams).sendRequest(context, String.format(signPreCardContractUrl,AppHelper.getCenterId2(),id),1,1,httpParams,false,false,callBack);
    }
    /**
     * 服务端生成电子签名签名页url
     */
    public void getSignPageQr(Activity context,Long id,HttpCallBack callBack){
        // The second %d takes the detail id, so center 4 and id 10 give
        // /api/saleConsultant/member/4/getSignPageQr/10.
        ServerApiManager.getInstance().sendRequest(context,String.format(getSignPageQrUrl,AppHelper.getCenterId2(),id),1,0,null,false,false,callBack);
    }
    /**
     * 获取会员可用的减免信息
     */
    public void getTraineeUsableDiscount(Activity context,Long l1,Long l2,HttpCallBack callBack){
          // Center id, l1 and l2 fill the three %d slots in order, so 4, 10 and 20 give
          // /api/membership/4/getTraineeUsableDiscount/10/20.
          ServerApiManager.getInstance().sendRequest(context,String.format(getTraineeUsableDiscountUrl,AppHelper.getCenterId2(),l1,l2),1,0,null,false,false,callBack);
    }


}
