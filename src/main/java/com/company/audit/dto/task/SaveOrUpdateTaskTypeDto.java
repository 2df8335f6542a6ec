/*
 * Request body for a task type: name, auditor, status, and fieldIds as one String. AuditTaskType
 * documents auditor as comma-separated user ids.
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
public class SaveOrUpdateTaskTypeDto implements Serializable {
	private static final long serialVersionUID = -2793470031565626593L;

	private Long taskTypeId;
	
	private String taskName;
	
	private String auditor;
	
	private Integer status;
	
	private String fieldIds;
}
