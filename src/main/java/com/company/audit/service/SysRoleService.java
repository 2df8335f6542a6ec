/*
 * Service contract for roles, adding paging, save-or-update, deletion, lookup, id-to-name
 * conversion and a Node grouping to IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.api.java.vo.Node;
import com.company.audit.dto.role.DeleteRoleDto;
import com.company.audit.dto.role.GetRoleDto;
import com.company.audit.dto.role.PageRoleDto;
import com.company.audit.dto.role.SaveOrUpdateRoleDto;
import com.company.audit.entity.SysRole;
import com.company.audit.vo.role.GetRoleVo;
import com.company.audit.vo.role.PageRoleVo;

import java.util.List;

public interface SysRoleService extends IService<SysRole> {

    IPage<PageRoleVo> getPageRole(Page<PageRoleDto> page,
                                  PageRoleDto param);

    void saveOrUpdateRole(SaveOrUpdateRoleDto saveOrUpdateRoleDto);

    void deleteRole(DeleteRoleDto deleteRoleDto);

    GetRoleVo getRole(GetRoleDto getRoleDto);

    /**
     * Both the role ids and the resulting names travel as single Strings, not lists.
     */
    String getRoleNameByRoleIds(String roleIds);

    /**
     * Returns roles as Node objects rather than SysRole entities.
     */
    List<Node> getRoleGroup();

}
