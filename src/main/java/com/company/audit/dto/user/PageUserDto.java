/*
 * Request body for the user list, holding an account name and a display name; both may be null.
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
public class PageUserDto implements Serializable {
	private static final long serialVersionUID = -8452011116877705606L;

	private String userName;
	
	private String nickName;
}
