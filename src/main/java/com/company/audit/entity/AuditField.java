/*
 * Row of as_audit_field, one audit item: a company field name, its display name and a type code
 * where 0 is text and 1 is an image. MyBatis-Plus maps each property to the column named in its
 * annotation, and the database assigns id on insert.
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
 * 审核事项表
 */
@TableName(value = "as_audit_field")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class AuditField extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 企业信息字段
	 */
	@TableField(value = "companyField")
	private String companyField;

	/**
	 * 字段名称
	 */
	@TableField(value = "fieldName")
	private String fieldName;

	/**
	 * 字段类型  0--文本 1--图片
	 */
	@TableField(value = "fieldType")
	private Integer fieldType;

}
