/*
 * Service contract for system users, adding info lookup, lookup by user name, save-or-update,
 * deletion, paging, nickname lookup and a selection list to IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.dto.user.DeleteUserDto;
import com.company.audit.dto.user.GetUserDto;
import com.company.audit.dto.user.PageUserDto;
import com.company.audit.dto.user.SaveUserDto;
import com.company.audit.entity.SysUser;
import com.company.audit.vo.user.GetUserVo;
import com.company.audit.vo.user.PageUserVo;
import com.company.audit.vo.user.SelectUserVo;
import com.company.audit.vo.user.SysUserInfoVo;

import java.util.List;

public interface SysUserService extends IService<SysUser> {

    SysUserInfoVo getUserInfo(Long id);

    SysUser getUserByUserName(String userName);

    /**
     * One method covers both creating and updating a user.
     */
    void saveOrUpdateUser(SaveUserDto saveUserDto);

    GetUserVo getUser(GetUserDto getUserDto);

    void deleteUser(DeleteUserDto deleteUserDto);

    /**
     * The filter is passed unannotated here; SysUserMapper.getPageUser binds it as "param".
     */
    IPage<PageUserVo> getPageUser(Page<PageUserDto> page, PageUserDto param);

    /**
     * User ids come in and nicknames go out as single Strings, not lists.
     */
    String getNickNamesByIds(String userIds);

    String getNickNameByUserId(Long userId);

    /**
     * Takes no filter, so which users are offered is decided in the implementation.
     */
    List<SelectUserVo> getSelectUser();

}
