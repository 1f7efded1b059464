/*
 * Bundles a user's session data: account, center or centers, name in the center, ossAKConfig,
 * server and push addresses, and an initial-password flag. These are exposed both as public fields
 * and through getters and setters. The two list getters keep callers from seeing null in different
 * ways: getCenters hands back a fresh empty list without storing it, while getTrainerPhotos stores
 * the empty list it creates.
 */
package com.tortelin.consultant.domain;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    public Account account;

    /**
     * 教练照片列表
     */
    public List<String> trainerPhotos;

    /**
     * 健身房信息。注意：有可能为null。
     */
    public FitnessCenter center;
    /**
     * 健身房list
     */
    public List<SaleEnabledCenterLight> centers;

    /**
     * 员工在所属健身房内的名称
     */
    public String nameInCenter;
    /**
     * OSS 密钥配对
     */
    public OssAKConfig ossAKConfig;
    //服务器地址
    public String serverBaseUrl;
    //第三方推送 url 地址
    public String leanCloudPushUrl;
    //第三方推送RTM url 地址
    public String leanCloudRtmUrl;
    //是否初始密码
    public boolean isInitialPwd = false;

    public Account getAccount() {
        return account;
    }

    public FitnessCenter getCenter() {
        return center;
    }

    public List<SaleEnabledCenterLight> getCenters() {
        // A null field yields a new empty list on each call, so items added to the returned list
        // are not kept. The field stays null until setCenters is called.
        return centers == null ? new ArrayList<>() : centers;
    }

    public String getLeanCloudPushUrl() {
        return leanCloudPushUrl;
    }

    public String getLeanCloudRtmUrl() {
        return leanCloudRtmUrl;
    }

    public String getNameInCenter() {
        return nameInCenter;
    }

    public OssAKConfig getOssAKConfig() {
        return ossAKConfig;
    }

    public String getServerBaseUrl() {
        return serverBaseUrl;
    }

    public List<String> getTrainerPhotos() {
        // The first call with a null field stores a new empty list in the field. Later additions
        // made through the returned list therefore persist in this object.
        if(trainerPhotos == null)trainerPhotos = new ArrayList<>();
        return trainerPhotos;
    }

    public boolean isInitialPwd() {
        return isInitialPwd;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCenter(FitnessCenter center) {
        this.center = center;
    }

    public void setCenters(List<SaleEnabledCenterLight> centers) {
        this.centers = centers;
    }

    /**
     * Also reachable as the public field isInitialPwd, which defaults to false until set.
     */
    public void setInitialPwd(boolean initialPwd) {
        isInitialPwd = initialPwd;
    }

    public void setLeanCloudPushUrl(String leanCloudPushUrl) {
        this.leanCloudPushUrl = leanCloudPushUrl;
    }

    public void setLeanCloudRtmUrl(String leanCloudRtmUrl) {
        this.leanCloudRtmUrl = leanCloudRtmUrl;
    }

    public void setNameInCenter(String nameInCenter) {
        this.nameInCenter = nameInCenter;
    }

    public void setOssAKConfig(OssAKConfig ossAKConfig) {
        this.ossAKConfig = ossAKConfig;
    }

    public void setServerBaseUrl(String serverBaseUrl) {
        this.serverBaseUrl = serverBaseUrl;
    }

    public void setTrainerPhotos(List<String> trainerPhotos) {
        this.trainerPhotos = trainerPhotos;
    }
}
