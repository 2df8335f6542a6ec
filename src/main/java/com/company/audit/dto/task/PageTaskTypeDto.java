/*
 * Request body carrying only a task name, for the task-type list; it may be left null.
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
public class PageTaskTypeDto implements Serializable {
	private static final long serialVersionUID = 1009882753102275168L;

	private String taskName;
}
