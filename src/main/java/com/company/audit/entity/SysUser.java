/*
 * Row of sys_user: account name, display name, phone number, password with its salt, and a status
 * where 0 enables and 1 disables. Roles live in SysUserRole rather than here. The user response
 * types GetUserVo and PageUserVo have no password or pwdSalt fields.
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
 * 用户基础信息表
 */
@TableName(value = "sys_user")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class SysUser extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 账号
	 */
	@TableField(value = "userName")
	private String userName;

	/**
	 * 用户名
	 */
	@TableField(value = "nickName")
	private String nickName;

	/**
	 * 手机号
	 */
	@TableField(value = "phoneNumber")
	private String phoneNumber;

	/**
	 * 密码
	 */
	@TableField(value = "password")
	private String password;

	/**
	 * 密码盐
	 */
	@TableField(value = "pwdSalt")
	private String pwdSalt;

	/**
	 * 状态  0--启用 1--禁用
	 */
	@TableField(value = "status")
	private Integer status;

}
