/*
 * Stand-in for the company's shared com.company.api library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.api.base;

import com.company.api.page.PageVo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 接口统一返回结果
 */
@Getter
@AllArgsConstructor
public class ResultT<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private T data;

    public static <T> ResultT<T> ok(T data) {
        return new ResultT<>(200, "success", data);
    }

    public static <T> ResultT<Page<T>> ok(List<T> records, PageVo pager) {
        return ok(new Page<>(records, pager));
    }

    /**
     * 分页结果
     */
    @Getter
    @AllArgsConstructor
    public static class Page<T> implements Serializable {

        private static final long serialVersionUID = 1L;

        private List<T> records;

        private PageVo pager;
    }
}
