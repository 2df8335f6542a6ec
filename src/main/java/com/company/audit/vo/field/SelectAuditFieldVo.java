/*
 * Holds one audit field's id, company field and display name; Lombok generates its accessors,
 * equality, builder and constructors.
 */
package com.company.audit.vo.field;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SelectAuditFieldVo implements Serializable {

    /**
     * Kept fixed so serialized instances still load after compatible class changes.
     */
    private static final long serialVersionUID = -3067564850429742385L;

    /**
     *
     * 字段Id
     */
    private Long fieldId;

    /**
     *
     * 公司字段
     */
    private String companyField;

    /**
     *
     * 字段名称
     */
    private String fieldName;

}
