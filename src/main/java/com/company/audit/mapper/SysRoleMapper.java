package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.audit.dto.role.PageRoleDto;
import com.company.audit.entity.SysRole;
import com.company.audit.vo.role.PageRoleVo;

import org.apache.ibatis.annotations.Param;

/**
 * The two unique checks return the matching SysRole, or null when none exists; more than one
 * matching row makes MyBatis throw instead of returning one.
 */
public interface SysRoleMapper extends BaseMapper<SysRole> {

    /**
     * 获取用户角色名称
     *
     * @param userId 用户id
     * @return String
     */
    String getRoleNameByUserId(Long userId);

    /**
     * 分页获取角色列表
     *
     * @param page  分页参数
     * @param param 其他查询参数
     * @return IPage<PageRoleVo>
     */
    IPage<PageRoleVo> getPageRole(Page<PageRoleDto> page,
                                  @Param("param") PageRoleDto param);

    /**
     * 查询角色名称是否存在
     *
     * @param roleName 角色名称
     * @return SysRole
     */
    SysRole checkRoleNameUnique(String roleName);

    /**
     * 查询权限字符是否存在
     *
     * @param roleKey 权限字符
     * @return SysRole
     */
    SysRole checkRoleKeyUnique(String roleKey);

}
