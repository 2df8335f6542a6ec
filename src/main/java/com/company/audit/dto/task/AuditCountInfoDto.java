/*
 * Serializable pair of Integer counts, a total and an audit count; Lombok equality compares both,
 * and either may be null.
 */
package com.company.audit.dto.task;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 查詢待審核資料件數
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class AuditCountInfoDto implements Serializable {
	private static final long serialVersionUID = -9081562566445879018L;

	private Integer totalCount;
	
	private Integer auditCount;
}
