/*
 * Row of as_audit_task_type describing one kind of audit task: its name, a comma-separated list of
 * auditor ids in one String, a status where 0 enables and 1 disables, and a specification text.
 * Its audit items are not stored here; they are linked through TaskTypeField rows.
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
 * 审核任务类型表
 */
@TableName(value = "as_audit_task_type")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class AuditTaskType extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 任务名称
	 */
	@TableField(value = "taskName")
	private String taskName;

	/**
	 * 审核人员id, 逗号分隔
	 */
	@TableField(value = "auditor")
	private String auditor;

	/**
	 * 状态  0--启用 1--禁用
	 */
	@TableField(value = "status")
	private Integer status;

	/**
	 * 审核说明
	 */
	@TableField(value = "specification")
	private String specification;

}
