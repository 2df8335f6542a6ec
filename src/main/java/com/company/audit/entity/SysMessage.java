/*
 * Row of sys_message: a message text sent from one user id to a receiver user id, with a read
 * status of 0 for unread or 1 for read. GetMessageVo and ListMessageVo expose a message under
 * messageId rather than id.
 */
package com.company.audit.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.company.util.entity.BaseEntity;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 系统消息提醒表
 */
@TableName(value = "sys_message")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class SysMessage extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 消息内容
	 */
	@TableField(value = "message")
	private String message;

	/**
	 * 接收人id
	 */
	@TableField(value = "receiver")
	private Long receiver;

	/**
	 * 发送人id
	 */
	@TableField(value = "sendUserId")
	private Long sendUserId;

	/**
	 * 阅读状态  0--未读 1--已读
	 */
	@TableField(value = "status")
	private Integer status;

}
