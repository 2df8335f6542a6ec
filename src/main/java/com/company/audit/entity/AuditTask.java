/*
 * Maps one row of as_audit_task, a company's certification request, through MyBatis-Plus
 * annotations. AuditRecord rows refer to it through taskId and carry its taskTypeId again. Lombok
 * supplies accessors, chained setters, a builder and constructors, and equals and hashCode include
 * BaseEntity fields.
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
 * 审核任务表
 */
@TableName(value = "as_audit_task")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class AuditTask extends BaseEntity {

	/**
	 * Kept fixed so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Left null on insert; the database auto-increment assigns the key.
	 */
	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 申请认证的企业Id
	 */
	@TableField(value = "companyId")
	private Long companyId;

	/**
	 * 审核状态  0--待审核  1 --已审核 -1--失败
	 */
	@TableField(value = "auditStatus")
	private Integer auditStatus;

	/**
	 * 任务类型
	 */
	@TableField(value = "taskTypeId")
	private Long taskTypeId;

	/**
	 * 认证编号
	 */
	@TableField(value = "authenticationNo")
	private String authenticationNo;

}
