/*
 * Request body naming one message by messageId, the same shape as GetMessageDto but a separate
 * type with its own serialVersionUID.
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
public class ReadMessageDto implements Serializable {
	private static final long serialVersionUID = 3136908444924275244L;

	private Long messageId;
}
