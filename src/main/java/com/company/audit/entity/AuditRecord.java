/*
 * Maps one row of as_audit_record, the result one auditor gives on one audit task, through
 * MyBatis-Plus annotations. Lombok generates accessors, chained setters that return this, a
 * builder and both constructors, with equals and hashCode also covering BaseEntity fields.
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
 * 审核记录表
 */
@TableName(value = "as_audit_record")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class AuditRecord extends BaseEntity {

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
	 * 关联审核任务Id
	 */
	@TableField(value = "taskId")
	private Long taskId;

	/**
	 * 审核人员id
	 */
	@TableField(value = "auditorId")
	private Long auditorId;

	/**
	 * 任务类型
	 */
	@TableField(value = "taskTypeId")
	private Long taskTypeId;

	/**
	 * 审核结果  0---待审核 1--通过  -1 驳回
	 */
	@TableField(value = "auditResult")
	private String auditResult;

}
