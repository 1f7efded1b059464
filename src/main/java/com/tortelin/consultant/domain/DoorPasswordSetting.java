/*
 * Holds whether door access may be controlled by password, along with the list of those passwords.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class DoorPasswordSetting {
    /**
     * 是否通过门禁密码控制门禁
     */
    public Boolean allowAccessControlByPwd;
    /**
     * 门禁密码列表
     */
    public List<DoorPassword> passwords;

    public Boolean getAllowAccessControlByPwd() {
        // Maps null to false, so an unset flag reads as disabled. The return type is Boolean, but
        // this method never returns null.
        return allowAccessControlByPwd != null && allowAccessControlByPwd;
    }

    public List<DoorPassword> getPasswords() {
        return passwords;
    }

    public void setAllowAccessControlByPwd(Boolean allowAccessControlByPwd) {
        this.allowAccessControlByPwd = allowAccessControlByPwd;
    }

    public void setPasswords(List<DoorPassword> passwords) {
        this.passwords = passwords;
    }
}
