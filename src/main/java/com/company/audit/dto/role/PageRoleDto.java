/*
 * Serializable holder pairing a role name with a role key; Lombok generates accessors, toString,
 * and equality over both fields.
 */
package com.company.audit.dto.role;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class PageRoleDto implements Serializable {
	private static final long serialVersionUID = -4374055414571829645L;

	private String roleName;
	
	private String roleKey;
}
