/*
 * Row of sys_user_role linking one user id to one role id, so a user with several roles has
 * several rows. As with every entity in this package, the database assigns id, and equality takes
 * in BaseEntity's fields.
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
 * 用户角色关系表
 */
@TableName(value = "sys_user_role")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class SysUserRole extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 用户id
	 */
	@TableField(value = "userId")
	private Long userId;

	/**
	 * 角色id
	 */
	@TableField(value = "roleId")
	private Long roleId;

}
