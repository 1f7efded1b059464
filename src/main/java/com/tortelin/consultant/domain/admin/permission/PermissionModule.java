/*
 * Pairs a FeatureMemberTypePermission with a CenterModuleConfig; both fields are public, so the
 * getters and setters are optional access paths.
 */
package com.tortelin.consultant.domain.admin.permission;

public class PermissionModule {
  public FeatureMemberTypePermission permission;
  public CenterModuleConfig config;

  public CenterModuleConfig getConfig() {
    return config;
  }

  public FeatureMemberTypePermission getPermission() {
    return permission;
  }

  public void setConfig(CenterModuleConfig config) {
    this.config = config;
  }

  public void setPermission(FeatureMemberTypePermission permission) {
    this.permission = permission;
  }
}
