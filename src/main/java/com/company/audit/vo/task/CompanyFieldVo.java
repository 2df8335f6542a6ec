/*
 * Describes one company field with its name, value and type, plus images held as a node list;
 * Lombok writes accessors, equality and constructors.
 */
package com.company.audit.vo.task;

import com.company.api.java.vo.Node;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The builder relies on the all-args constructor, and the no-args one allows creating an empty
 * instance that is then filled through setters.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CompanyFieldVo implements Serializable {

    private static final long serialVersionUID = 3588946298394731850L;
    /**
     * 公司字段
     */
    private String companyField;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 图片
     */
    private List<Node> fileImages;

    /**
     * 字段类型
     */
    private Integer fieldType;

}
