/*
 * Serializable wrapper for a single task type id; Lombok equality and hashing depend only on that
 * Long, which may be null.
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
public class DeleteTaskTypeDto implements Serializable {
	private static final long serialVersionUID = 2013916045126694565L;

	private Long taskTypeId;
}
