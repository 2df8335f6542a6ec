/*
 * Response for one message: id, text, the sender as a String while SysMessage stores the sender as
 * a Long id, and the created and updated times as Long values.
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
public class GetMessageVo implements Serializable {

    private static final long serialVersionUID = -1180784347408946257L;

    /**
     * 消息id
     */
    private Long messageId;

    /**
     * 消息内容
     */
    private String message;

    /**
     * 发送人
     */
    private String sender;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 更新时间
     */
    private Long updatedTime;

}
