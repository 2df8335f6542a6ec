/*
 * Response describing one role, with the same fields as SysRole but roleId in place of id.
 * @Builder plus both constructors lets it be built either way.
 */
package com.company.audit.vo.role;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GetRoleVo implements Serializable {

    private static final long serialVersionUID = 2326650678384613766L;

    /**
     * 角色id
     */
    private Long roleId;

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 权限字符
     */
    private String roleKey;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 操作范围
     */
    private String operateRange;

}
