/*
 * Stand-in for the company's shared com.company.util library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.util.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 实体公共字段: 删除标志, 创建与更新时间(毫秒)
 */
@Data
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer deleted;

    private Long createdTime;

    private Long updatedTime;
}
