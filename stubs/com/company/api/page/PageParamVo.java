/*
 * Stand-in for the company's shared com.company.api library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.api.page;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页请求: 分页参数与查询条件
 */
@Data
public class PageParamVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private PageVo<T> pager;

    private T content;
}
