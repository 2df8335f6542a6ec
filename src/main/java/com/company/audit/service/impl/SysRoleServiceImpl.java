/*
 * Manages roles: paged listing through a custom mapper query, create or update with uniqueness
 * checks on name and key, soft delete, single lookup, and helpers that turn active roles into a
 * comma-joined name string or selection nodes. Create and update share checkRoleNameUnique and
 * checkRoleKeyUnique, which return "1" for a conflict and "0" otherwise. saveOrUpdateRole compares
 * their result against "1". Here "active" means status and deleted both equal SYS_FALSE.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.vo.Node;
import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.role.DeleteRoleDto;
import com.company.audit.dto.role.GetRoleDto;
import com.company.audit.dto.role.PageRoleDto;
import com.company.audit.dto.role.SaveOrUpdateRoleDto;
import com.company.audit.entity.SysRole;
import com.company.audit.mapper.SysRoleMapper;
import com.company.audit.service.SysRoleService;
import com.company.audit.vo.role.GetRoleVo;
import com.company.audit.vo.role.PageRoleVo;
import com.company.util.exception.BnException;
import com.company.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 角色信息表 服务实现类
 * </p>
 *
 */
@Service
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements SysRoleService {

    @Resource
    private SysRoleMapper sysRoleMapper;

    @Override
    public IPage<PageRoleVo> getPageRole(Page<PageRoleDto> page, PageRoleDto pageRoleDto) {
        return sysRoleMapper.getPageRole(page,pageRoleDto);
    }

    @Override
    public void saveOrUpdateRole(SaveOrUpdateRoleDto saveOrUpdateRoleDto) {
        // A null roleId selects the create path; otherwise the role must already exist before any
        // uniqueness check runs.
        if (saveOrUpdateRoleDto.getRoleId()==null){
            // Passing a null id means any role that already holds this name counts as a conflict.
            BnException.of("1".equals(checkRoleNameUnique(null, saveOrUpdateRoleDto.getRoleName())),"新增角色'" + saveOrUpdateRoleDto.getRoleName() + "'失败，角色名称已存在！");
            BnException.of("1".equals(checkRoleKeyUnique(null, saveOrUpdateRoleDto.getRoleKey())),"新增角色'" + saveOrUpdateRoleDto.getRoleName() + "'失败，角色权限已存在");
            SysRole sysRole=new SysRole();
            BeanUtils.copyProperties(saveOrUpdateRoleDto,sysRole);
            this.save(sysRole);
        }else {
            SysRole sysRole = this.getById(saveOrUpdateRoleDto.getRoleId());
            BnException.of(sysRole ==null,"没有找到该角色信息！");
            BnException.of("1".equals(checkRoleNameUnique(saveOrUpdateRoleDto.getRoleId(), saveOrUpdateRoleDto.getRoleName())),"修改角色'" + saveOrUpdateRoleDto.getRoleName() + "'失败，角色名称已存在");
            BnException.of("1".equals(checkRoleKeyUnique(saveOrUpdateRoleDto.getRoleId(), saveOrUpdateRoleDto.getRoleKey())),"修改角色'" + saveOrUpdateRoleDto.getRoleName() + "'失败，角色权限已存在");
            // Spring BeanUtils copies every same-named readable property onto the loaded entity,
            // nulls included. A field left null in the DTO therefore clears the stored value.
            BeanUtils.copyProperties(saveOrUpdateRoleDto,sysRole);
            this.updateById(sysRole);
        }

    }

    public String checkRoleNameUnique(Long roleId, String roleName)
    {
        // A null id becomes -1 so it does not equal the id of the row found by name. Example:
        // updating role 7 to a name held by role 7 returns "0", and to a name held by role 4
        // returns "1".
        roleId = (roleId == null) ? -1L : roleId;
        SysRole info = sysRoleMapper.checkRoleNameUnique(roleName);
        if (StringUtils.isNotNull(info) && info.getId().longValue() != roleId.longValue())
        {
            return "1";
        }
        return "0";
    }

    public String checkRoleKeyUnique(Long roleId, String roleKey)
    {
        // Same rule as the name check, applied to the role key.
        roleId = (roleId == null) ? -1L : roleId;
        SysRole info = sysRoleMapper.checkRoleKeyUnique(roleKey);
        if (StringUtils.isNotNull(info) && info.getId().longValue() != roleId.longValue())
        {
            return "1";
        }
        return "0";
    }

    @Override
    public void deleteRole(DeleteRoleDto deleteRoleDto) {
        SysRole sysRole = this.getById(deleteRoleDto.getRoleId());
        BnException.of(sysRole ==null,"没有找到该角色信息！");
        // Soft delete: the row stays and only its deleted flag is set, so lookups that filter on
        // deleted stop returning it.
        sysRole.setDeleted(SystemConstant.SYS_TRUE);
        this.updateById(sysRole);
    }

    @Override
    public GetRoleVo getRole(GetRoleDto getRoleDto) {
        SysRole sysRole = this.getById(getRoleDto.getRoleId());
        BnException.of(sysRole ==null,"没有找到该角色信息！");
        return GetRoleVo.builder().roleId(sysRole.getId())
                .operateRange(sysRole.getOperateRange())
                .roleKey(sysRole.getRoleKey())
                .roleName(sysRole.getRoleName())
                .status(sysRole.getStatus())
                .build();
    }

    @Override
    public String getRoleNameByRoleIds(String roleIds) {
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("status",SystemConstant.SYS_FALSE)
                .eq("deleted",SystemConstant.SYS_FALSE)
                .apply(StringUtils.isNotEmpty(roleIds),"find_in_set(id,{0})", roleIds);
        List<SysRole> sysRoles = this.list(queryWrapper);
        // Names are joined with commas in query order. No matching role gives null rather than an
        // empty string.
        if (!CollectionUtils.isEmpty(sysRoles)){
            List<String> roleNames = sysRoles.stream().map(sysRole -> sysRole.getRoleName()).collect(Collectors.toList());
            return String.join(",",roleNames);
        }
        return null;
    }

    @Override
    public List<Node> getRoleGroup() {
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("status",SystemConstant.SYS_FALSE)
                .eq("deleted",SystemConstant.SYS_FALSE);
        List<SysRole> sysRoles = this.list(queryWrapper);
        List<Node> nodes = new ArrayList<>();
        if (!CollectionUtils.isEmpty(sysRoles)){
            nodes = sysRoles.stream().map(sysRole -> {
                // Each node carries the role id as its code text and the role name as its value.
                return Node.builder().code(sysRole.getId().toString()).value(sysRole.getRoleName()).build();
            }).collect(Collectors.toList());
        }
        return nodes;
    }
}
