/*
 * Pairs each certification status integer with a Chinese description and looks descriptions up by
 * integer.
 */
package com.company.audit.entity.enums;

import com.company.util.exception.BnException;

public enum AuthenticationStatusEnum {

    CERTIFIEDFAILED(-1, "认证失败"), // 认证失败
    NOTCERTIFIED(0, "审核中"), // 未认证
    VERIFIED(1, "已认证");//已认证


    private Integer value;
    private String desc;

    AuthenticationStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns the integer as text, so VERIFIED gives "1", unlike AuditStatusEnum, whose toString
     * gives its label.
     */
    @Override
    public String toString() {
        return value + "";
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with equals on each constant, so a null or unknown value such as 2 never matches
     * and falls through to the exception carrying that value.
     */
    public static String getDescByValue(Integer value) {
        for (AuthenticationStatusEnum authenticationStatusEnum : AuthenticationStatusEnum.values()) {
            if (authenticationStatusEnum.getValue().equals(value)) {
                return authenticationStatusEnum.desc;
            }
        }
        throw BnException.on("value 值不存在:{0}", new Object[]{value});
    }

}
