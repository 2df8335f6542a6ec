/*
 * Minimal user entry holding only the id and display name, with Lombok-generated builder and
 * accessors.
 */
package com.company.audit.vo.user;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SelectUserVo implements Serializable {

    private static final long serialVersionUID = -8363993930402852910L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户名
     */
    private String nickName;

}
