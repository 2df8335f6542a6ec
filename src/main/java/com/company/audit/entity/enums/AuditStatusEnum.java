/*
 * Pairs each audit status code with its Chinese label and looks labels up by code.
 */
package com.company.audit.entity.enums;

import com.company.util.exception.BnException;

public enum AuditStatusEnum {
    PENDING(0, "待审核"), // 审核中状态
    ENABLE(1, "通过"), // 通过状态
    DISABLE(-1, "不通过");//不通过状态

    private Integer code;
    private String value;

    AuditStatusEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the label, so logging or string concatenation shows the ENABLE label rather than the
     * constant name.
     */
    @Override
    public String toString() {
        return value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in order, so -1 yields the DISABLE label, while null or 2 matches
     * nothing and throws.
     */
    public static String getValueByCode(Integer code) {
        for (AuditStatusEnum auditStatusEnum : AuditStatusEnum.values()) {
            if (auditStatusEnum.getCode().equals(code)) {
                return auditStatusEnum.value;
            }
        }
        throw BnException.on("value 值不存在:{0}", new Object[]{code});
    }
}
