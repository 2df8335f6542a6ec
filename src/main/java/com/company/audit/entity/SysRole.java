/*
 * Row of sys_role: role name, permission key, a status where 0 enables and 1 disables, and an
 * operating range String. Users are tied to roles through SysUserRole rows, and GetRoleVo and
 * PageRoleVo carry these fields under roleId.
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
 * 系统角色表
 */
@TableName(value = "sys_role")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class SysRole extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 角色名称
	 */
	@TableField(value = "roleName")
	private String roleName;

	/**
	 * 权限字符
	 */
	@TableField(value = "roleKey")
	private String roleKey;

	/**
	 * 状态  0--启用 1--禁用
	 */
	@TableField(value = "status")
	private Integer status;

	/**
	 * 操作范围
	 */
	@TableField(value = "operateRange")
	private String operateRange;

}
