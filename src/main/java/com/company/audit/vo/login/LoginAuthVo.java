/*
 * Pairs a token with the user's details as one serializable value; Lombok supplies accessors,
 * equality, a builder and both constructors.
 */
package com.company.audit.vo.login;

import com.company.audit.vo.user.SysUserInfoVo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoginAuthVo implements Serializable {

    /**
     * Pinned so Java serialization stays compatible across compatible edits.
     */
    private static final long serialVersionUID = -5901244272109941519L;
    /**
     *
     * token
     */
    private String token;

    /**
     *
     * 用户信息
     */
    private SysUserInfoVo sysUserInfoVo;

}
