/*
 * Request body naming the user to delete by userId; without validation annotations, a missing
 * userId arrives as null.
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
public class DeleteUserDto implements Serializable {
	private static final long serialVersionUID = 2109148026200021320L;

	private Long userId;
}
