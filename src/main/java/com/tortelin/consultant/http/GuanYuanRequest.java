/*
 * Builds report paths from a center id plus a personal or report id and sends them through the
 * shared ServerApiManager with empty HttpParams, passing the caller's HttpCallBack straight
 * through.
 */
package com.tortelin.consultant.http;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.manager.ServerApiManager;

public class GuanYuanRequest {
    public static GuanYuanRequest request;
    //查询某个用户的训练报告列表
    public final String personalRptsUrl="/api/center/guanyuan/%d/personal/%d/rpts";
    //训练报告地址
    public final String rptUrl="/api/center/guanyuan/%d/%d/rptUrl";


    /**
     * Lazily creates the single shared instance on the first call and returns that same object on
     * later calls.
     */
    public static GuanYuanRequest getInstance() {
        if(request==null) {
            request = new GuanYuanRequest();
        }
        return request;
    }

    public String buildPersonalRptsUrl(long centerId,int guanyuanPersonalId){
        // Fills the two %d slots in order, so centerId 5 and guanyuanPersonalId 12 give
        // /api/center/guanyuan/5/personal/12/rpts.
        return String.format(personalRptsUrl,centerId,guanyuanPersonalId);
    }

    public String buildRptUrl(long centerId,int guanyuanRptId){
        return String.format(rptUrl,centerId,guanyuanRptId);
    }

    //查询某个用户的训练报告列表
    public void getPersonalRpts(Activity ctx, long centerId, int guanyuanPersonalId, HttpCallBack httpCallBack){
        ServerApiManager.getInstance().sendRequest(ctx,buildPersonalRptsUrl(centerId,guanyuanPersonalId), 1,0,new HttpParams(),false,false,httpCallBack);
    }

    public void getRptUrl(Activity ctx, long centerId, int guanyuanRptId, boolean is2csys, HttpCallBack httpCallBack){
        // Same call shape as getPersonalRpts except that the caller's is2csys flag is passed as
        // the sixth argument instead of false.
        ServerApiManager.getInstance().sendRequest(ctx,buildRptUrl(centerId,guanyuanRptId), 1,0,new HttpParams(),is2csys,false,httpCallBack);
    }
}
