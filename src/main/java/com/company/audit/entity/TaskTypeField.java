/*
 * Row of as_task_type_field linking one task type id to one audit item id, so a task type with
 * three items has three rows. SaveOrUpdateTaskTypeDto carries the item ids as a single fieldIds
 * String.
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
 * 审核任务类型审核事项关联表
 */
@TableName(value = "as_task_type_field")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class TaskTypeField extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 任务类型id
	 */
	@TableField(value = "typeId")
	private Long typeId;

	/**
	 * 审核事项id
	 */
	@TableField(value = "fieldId")
	private Long fieldId;

}
