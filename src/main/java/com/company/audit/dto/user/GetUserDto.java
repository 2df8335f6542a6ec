/*
 * Request body naming one user by userId; Lombok supplies accessors, toString and field-based
 * equality.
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
public class GetUserDto implements Serializable {
	private static final long serialVersionUID = 4225487830557391256L;

	private Long userId;
}
