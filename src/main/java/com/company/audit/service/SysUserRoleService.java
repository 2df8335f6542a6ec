/*
 * Service contract linking users to roles, on top of IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.SysUserRole;

import java.util.List;

public interface SysUserRoleService extends IService<SysUserRole> {

    /**
     * Role ids come in as a List, yet getUserRoleIds returns them as one String.
     */
    void saveUserRole(Long userId, List<String> roleIds);

    void deleteUserRole(Long userId);

    String getUserRoleIds(Long userId);

    String getUserRoleNames(Long userId);

}
