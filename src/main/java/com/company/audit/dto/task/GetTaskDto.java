/*
 * Request body naming one task by taskId, with Lombok-generated accessors, toString, equals and
 * hashCode.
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
public class GetTaskDto implements Serializable {
	private static final long serialVersionUID = 7846225034479894865L;

	private Long taskId;
}
