/*
 * Request body naming the role to delete by roleId; it has no validation annotations, so roleId
 * may arrive null.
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
public class DeleteRoleDto implements Serializable {
	private static final long serialVersionUID = 1889792233783288152L;

	private Long roleId;
}
