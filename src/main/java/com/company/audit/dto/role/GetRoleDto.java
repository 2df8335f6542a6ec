/*
 * Request body naming one role by roleId, serializable, with Lombok-generated accessors and
 * field-based equality.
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
public class GetRoleDto implements Serializable {
	private static final long serialVersionUID = 4106751929936958145L;

	private Long roleId;
}
