/*
 * Request body naming one task by taskId, together with an audit status code and the audit result
 * as text.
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
public class AuditTaskDto implements Serializable {
	private static final long serialVersionUID = -9014021221338490003L;

	private Long taskId;
	
	private Integer auditStatus;
	
	private String auditResult;
}
