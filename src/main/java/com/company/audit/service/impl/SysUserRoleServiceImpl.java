/*
 * Maintains the rows that link users to roles: it inserts one row per role id, soft-deletes a
 * user's links, and reads a user's live role ids back as a comma-joined string. SysUserServiceImpl
 * replaces a user's roles by calling deleteUserRole before saveUserRole.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.constant.SystemConstant;
import com.company.audit.entity.SysUserRole;
import com.company.audit.mapper.SysUserRoleMapper;
import com.company.audit.service.SysUserRoleService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 用户关联角色表 服务实现类
 * </p>
 *
 */
@Service
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleMapper, SysUserRole> implements SysUserRoleService {

    @Override
    public void saveUserRole(Long userId, List<String> roleIds) {
        // Each entry is parsed with Long.parseLong, so a blank or non-numeric entry throws
        // NumberFormatException. Duplicate ids give duplicate rows.
        roleIds.stream().forEach(s -> {
            SysUserRole sysUserRole=new SysUserRole();
            sysUserRole.setUserId(userId);
            sysUserRole.setRoleId(Long.parseLong(s));
            this.save(sysUserRole);
        });
    }

    @Override
    public void deleteUserRole(Long userId) {
        QueryWrapper<SysUserRole> queryWrapper=new QueryWrapper<>();
        // Selects every link for the user, already-deleted ones included, and marks each deleted
        // with one update per row.
        queryWrapper.eq("userId",userId);
        List<SysUserRole> sysUserRoles = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(sysUserRoles)){
            sysUserRoles.stream().forEach(sysUserRole -> {
                sysUserRole.setDeleted(SystemConstant.SYS_TRUE);
                this.updateById(sysUserRole);
            });
        }
    }

    @Override
    public String getUserRoleIds(Long userId) {
        QueryWrapper<SysUserRole> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("deleted",SystemConstant.SYS_FALSE)
                .eq("userId",userId);
        List<SysUserRole> sysUserRoles = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(sysUserRoles)){
            List<String> roleIdList = sysUserRoles.stream().map(sysUserRole -> sysUserRole.getRoleId().toString()).collect(Collectors.toList());
            // For example, live links to roles 2 and 9 yield "2,9"; a user with no live links
            // yields null.
            return String.join(",",roleIdList);
        }
        return null;
    }

    @Override
    public String getUserRoleNames(Long userId) {
        return null;
    }
}
