/*
 * Request body for a user: account, name, phone, status and roleIds as one String. The tests
 * create users by posting these fields to /sysUser/saveOrUpdateUser.
 */
package com.company.audit.dto.user;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SaveUserDto implements Serializable {
	private static final long serialVersionUID = 5842326132367787087L;

	private Long userId;
	
	private String userName;
	
	private String nickName;
	
	private String phoneNumber;
	
	private Integer status;
	
	private String roleIds;
}
