/*
 * Serializable carrier of a company id, authentication number and disable reason, filled by
 * builder, constructor or setters.
 */
package com.company.audit.dto.task;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class CertificationResultDto implements Serializable {
	private static final long serialVersionUID = 8502122006591938575L;

	private Long companyId;
	
	private String authenticationNo;
	
	private String disableReason;
}
