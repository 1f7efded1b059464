/*
 * Holds the three parts of a temporary OSS credential: access key id, key secret and security
 * token. They are stored as plain public strings with no checks, and an STS credential needs all
 * three together.
 */
package com.tortelin.consultant.domain;

/**
 * 阿里云 OSS 临时访问凭证（STS），随用户信息下发，用于初始化 OSS 客户端。
 */
public class OssAKConfig {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
