/*
 * Request body naming one message by messageId; Lombok generates accessors, toString and
 * field-based equals and hashCode.
 */
package com.company.audit.dto.message;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class GetMessageDto implements Serializable {
	private static final long serialVersionUID = 6106627053867902813L;

	private Long messageId;
}
