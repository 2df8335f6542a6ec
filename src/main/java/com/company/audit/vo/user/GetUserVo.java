/*
 * Response describing one user: SaveUserDto's fields, including roleIds as one comma-separated
 * string. SysUser's password and pwdSalt are not part of it.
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
public class GetUserVo implements Serializable {

    private static final long serialVersionUID = -4174615340163492009L;

    /**
     * 用户id
     */
    private Long userId;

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
     * 状态
     */
    private Integer status;

    /**
     * 角色id, 逗号分隔
     */
    private String roleIds;

}
