/*
 * Stand-in for the company's shared com.company.api library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.api.page;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页参数: 当前页, 每页条数, 总条数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private long current;

    private long size;

    private long total;
}
