/*
 * Serializable pair of a company id and authentication number; Lombok generates accessors,
 * toString and equality over both.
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
public class InitiateAuditDto implements Serializable {
	private static final long serialVersionUID = -2729917622138188218L;

	private Long companyId;
	
	private String authenticationNo;
}
