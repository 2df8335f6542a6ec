/*
 * Request body for login. Account and password must not be blank when validated, and uuid and code
 * pair the request with a captcha made by PictureCodeService.
 */
package com.company.audit.dto.login;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LoginAuthDto implements Serializable {
	private static final long serialVersionUID = 4622703165349028519L;

	@NotBlank(message = "账号不能为空！")
	private String userName;
	
	@NotBlank(message = "密码不能为空！")
	private String password;
	
	private String uuid;

	private String code;
}
