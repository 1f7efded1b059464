/*
 * Holds one employee's details for an admin screen as public fields with getters only, so values
 * are assigned by writing the fields directly. Besides identity and contact data it carries flags
 * about the edited employee's admin-layer role, an invite status, one memberType string and a list
 * of MemberType entries, each an integer id with a name.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

/**
 * Desc 员工详情
 */
public class AdminEmployeeDetail {

    public Long id;
    public Integer type;
    //编辑的员工是否是管理层
    public Boolean editedEmpIsAdminLayer;
    //是否能编辑管理层 身份员工
    public Boolean canEditAdminLayerEmployee;
    public String name;
    public String phone;
    public String memberType;
    public List<MemberType> memberTypes;
    public String photo;
    public Integer inviteStatus;
    public Boolean isAdmin;
    public String countryCode;

    public Boolean getAdmin() {
        return isAdmin;
    }

    public Boolean getCanEditAdminLayerEmployee() {
        return canEditAdminLayerEmployee;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getEditedEmpIsAdminLayer() {
        return editedEmpIsAdminLayer;
    }

    public Long getId() {
        return id;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public String getMemberType() {
        return memberType;
    }

    /**
     * Reads the same type field as getType, so the two getters always return the same value.
     */
    public Integer getMemberTypeId() {
        return type;
    }

    public List<MemberType> getMemberTypes() {
        return memberTypes;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Static nested, so entries can be built without an AdminEmployeeDetail instance.
     */
    static public class MemberType {

        public Integer id;
        public String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
