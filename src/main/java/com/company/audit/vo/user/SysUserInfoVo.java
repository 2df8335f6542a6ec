/*
 * Logged-in user's profile, held in Redis under CACHE_NAME plus the user id and read back by
 * LoginInterceptor. It is stored with JDK serialization, so changing serialVersionUID makes
 * entries already in the cache unreadable.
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
public class SysUserInfoVo implements Serializable {

    private static final long serialVersionUID = -545639322813360046L;

    /**
     * 用户id
     */
    private Long id;

    /**
     * 账号
     */
    private String userName;

    /**
     * 用户名
     */
    private String nickName;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 令牌
     */
    private String token;

}
