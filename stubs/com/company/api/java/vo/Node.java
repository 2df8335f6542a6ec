/*
 * Stand-in for the company's shared com.company.api library, which no registry serves:
 * only the members this service calls, written from its callers.
 */
package com.company.api.java.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 键值节点
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Node implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String value;
}
