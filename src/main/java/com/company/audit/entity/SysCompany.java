/*
 * Row of sys_company holding a company's verification data: name, credit code, legal person and ID
 * number as text; the licence, ID card images and grant letter as Strings in their own columns;
 * the administrator's name; and an authentication status of 0 pending, 1 verified or -1 failed.
 * Equality includes BaseEntity's fields through callSuper, and @Builder together with the chained
 * setters gives two ways to assemble an instance.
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
 * 企业基础信息表
 */
@TableName(value = "sys_company")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Accessors(chain = true)
public class SysCompany extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns id by auto-increment when the row is inserted.
	 */
	@TableId(value="id", type= IdType.AUTO)
	private Long id;

	/**
	 * 企业名称
	 */
	@TableField(value = "companyName")
	private String companyName;

	/**
	 * 统一社会信用代码
	 */
	@TableField(value = "businessLicense")
	private String businessLicense;

	/**
	 * 营业执照
	 */
	@TableField(value = "businessLicensePhotos")
	private String businessLicensePhotos;

	/**
	 * 法人姓名
	 */
	@TableField(value = "legalPerson")
	private String legalPerson;

	/**
	 * 身份证号
	 */
	@TableField(value = "idCard")
	private String idCard;

	/**
	 * 身份证正反面
	 */
	@TableField(value = "idCardPhotos")
	private String idCardPhotos;

	/**
	 * 授权函
	 */
	@TableField(value = "grantBook")
	private String grantBook;

	/**
	 * 管理员姓名
	 */
	@TableField(value = "nickName")
	private String nickName;

	/**
	 * 认证状态  0--审核中 1--已认证 -1--认证失败
	 */
	@TableField(value = "authenticationStatus")
	private Integer authenticationStatus;

}
