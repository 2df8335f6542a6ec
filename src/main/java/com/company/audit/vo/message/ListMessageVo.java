/*
 * One row of a message list: id, text, read status as an Integer, and creation time as a Long.
 * Lombok supplies the builder and accessors.
 */
package com.company.audit.vo.message;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ListMessageVo implements Serializable {

    private static final long serialVersionUID = -3836003027931912483L;

    /**
     * 消息id
     */
    private Long messageId;

    /**
     * 消息内容
     */
    private String message;

    /**
     * 阅读状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Long createdTime;

}
