/*
 * Serializable wrapper holding one Long task type id; Lombok supplies accessors, toString and
 * equality based on it.
 */
package com.company.audit.dto.task;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class GetTaskTypeDto implements Serializable {
	private static final long serialVersionUID = -3711913826320144425L;

	private Long taskTypeId;
}
