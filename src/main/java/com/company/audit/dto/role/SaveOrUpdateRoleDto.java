/*
 * Request body for creating or editing a role, carrying the same role fields as GetRoleVo, with
 * roleId naming the role.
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
public class SaveOrUpdateRoleDto implements Serializable {
	private static final long serialVersionUID = -8103216668000791721L;

	private Long roleId;
	
	private String roleName;
	
	private String roleKey;
	
	private Integer status;
	
	private String operateRange;
}
