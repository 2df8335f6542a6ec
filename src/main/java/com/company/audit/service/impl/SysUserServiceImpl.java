/*
 * Manages user accounts and connects them to roles and messages. saveOrUpdateUser drives the main
 * flow. On create it rejects a taken user name, hashes the configured initial password with a
 * fresh salt, inserts the user, links roles through SysUserRoleService and leaves the new user a
 * message via SysMessageService. On update it rewrites the user and replaces its role links. Reads
 * add role data from SysUserRoleService or SysRoleMapper, and the nick-name lookups return either
 * a comma-joined string or a single name.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.common.utils.UserUtils;
import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.user.DeleteUserDto;
import com.company.audit.dto.user.GetUserDto;
import com.company.audit.dto.user.PageUserDto;
import com.company.audit.dto.user.SaveUserDto;
import com.company.audit.entity.SysMessage;
import com.company.audit.entity.SysUser;
import com.company.audit.mapper.SysRoleMapper;
import com.company.audit.mapper.SysUserMapper;
import com.company.audit.service.SysMessageService;
import com.company.audit.service.SysRoleService;
import com.company.audit.service.SysUserRoleService;
import com.company.audit.service.SysUserService;
import com.company.audit.vo.user.GetUserVo;
import com.company.audit.vo.user.PageUserVo;
import com.company.audit.vo.user.SelectUserVo;
import com.company.audit.vo.user.SysUserInfoVo;
import com.company.util.exception.BnException;
import com.company.util.util.Md5Utils;
import com.company.util.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 用户信息 服务实现类
 * </p>
 *
 */
@Service
public class SysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements SysUserService {

    @Resource
    private SysUserRoleService sysUserRoleService;

    @Resource
    private SysUserMapper sysUserMapper;

    @Resource
    private SysRoleMapper sysRoleMapper;

    @Resource
    private SysRoleService sysRoleService;

    @Resource
    private SysMessageService sysMessageService;

    /*新用户初始密码*/
    @Value("${audit.user.initial-password}")
    private String initialPassword;

    @Override
    public SysUserInfoVo getUserInfo(Long userId) {
        // A missing user yields an empty SysUserInfoVo rather than an error.
        SysUser sysUser = this.getById(userId);
        SysUserInfoVo sysUserInfoVo=new SysUserInfoVo();
        if (sysUser!=null){
            sysUserInfoVo.setId(sysUser.getId());
            sysUserInfoVo.setPhoneNumber(sysUser.getPhoneNumber());
            sysUserInfoVo.setUserName(sysUser.getUserName());
            sysUserInfoVo.setNickName(sysUser.getNickName());
        }
        return sysUserInfoVo;
    }

    @Override
    public SysUser getUserByUserName(String userName) {
        LambdaQueryWrapper<SysUser> lambdaQueryWrapper=new LambdaQueryWrapper<>();
        // Serves as the user-name uniqueness check below; MyBatis-Plus getOne fails when more than
        // one row matches.
        lambdaQueryWrapper.eq(SysUser::getUserName,userName);
        return this.getOne(lambdaQueryWrapper);
    }

    @Override
    public void saveOrUpdateUser(SaveUserDto saveUserDto) {
        if (saveUserDto.getUserId()==null){
            SysUser sysUser = this.getUserByUserName(saveUserDto.getUserName());
            BnException.of(sysUser !=null,"当前账号已经注册过，无需重复注册！");
            // The salt is kept in pwdSalt next to the hash that Md5Utils.generatePassword builds
            // from it and initialPassword.
            String passwordSalt = Md5Utils.getRandomString(32);
            SysUser sysUserInfo = new SysUser();
            BeanUtils.copyProperties(saveUserDto,sysUserInfo);
            sysUserInfo.setPassword(Md5Utils.generatePassword(initialPassword,passwordSalt));
            sysUserInfo.setPwdSalt(passwordSalt);
            // The insert must come before the role links and the message, because both use
            // sysUserInfo.getId(), which MyBatis-Plus fills in from the inserted row.
            this.save(sysUserInfo);

            // roleIds must be non-null: "2,9" becomes ["2","9"], and the same list, joined again,
            // feeds the role-name lookup for the message text.
            List<String> roleIds = Arrays.asList(saveUserDto.getRoleIds().split(","));
            sysUserRoleService.saveUserRole(sysUserInfo.getId(),roleIds);

            // 新用户创建账号后，生成消息记录
            String message = new StringBuilder().append("新账号申请成功，账号信息如下：\n\n")
                    .append("账号：").append(saveUserDto.getUserName()).append("\n")
                    .append("初始密码：").append(initialPassword).append("\n")
                    .append("用户名：").append(saveUserDto.getNickName()).append("\n")
                    .append("分组：").append(sysRoleService.getRoleNameByRoleIds(String.join(",", roleIds))).toString();
            // The sender falls back to id 1 when UserUtils.getUser() returns null. Status
            // SYS_FALSE makes the message count as unread for the new user.
            sysMessageService.save(SysMessage.builder().message(message).receiver(sysUserInfo.getId())
                    .sendUserId(UserUtils.getUser() == null ? 1L : UserUtils.getUser().getId())
                    .status(SystemConstant.SYS_FALSE)
                    .build());

        }else {
            SysUser sysUser = this.getById(saveUserDto.getUserId());
            BnException.of(sysUser ==null,"没有找到该用户信息！");
            SysUser sameName = this.getUserByUserName(saveUserDto.getUserName());
            // On update the user may keep the same name; it conflicts only when another user's row
            // holds it.
            BnException.of(sameName !=null && !sameName.getId().equals(sysUser.getId()),"当前账号已经注册过，无需重复注册！");
            // As with any Spring BeanUtils copy, null properties in the DTO overwrite stored
            // values on the loaded user.
            BeanUtils.copyProperties(saveUserDto,sysUser);
            this.updateById(sysUser);

            // Old links are soft-deleted before the new ones are inserted. In the reverse order,
            // the fresh links would be marked deleted as well.
            sysUserRoleService.deleteUserRole(sysUser.getId());
            List<String> roleIds = Arrays.asList(saveUserDto.getRoleIds().split(","));
            sysUserRoleService.saveUserRole(sysUser.getId(),roleIds);
        }

    }

    @Override
    public GetUserVo getUser(GetUserDto getUserDto) {
        SysUser sysUser = this.getById(getUserDto.getUserId());
        BnException.of(sysUser ==null,"没有找到该用户信息！");
        return GetUserVo.builder().userId(sysUser.getId())
                .userName(sysUser.getUserName())
                .nickName(sysUser.getNickName())
                .phoneNumber(sysUser.getPhoneNumber())
                .status(sysUser.getStatus())
                .roleIds(sysUserRoleService.getUserRoleIds(sysUser.getId())).build();
    }

    @Override
    public IPage<PageUserVo> getPageUser(Page<PageUserDto> page, PageUserDto pageUserDto) {
        IPage<PageUserVo> pageUserVoIPage = sysUserMapper.getPageUser(page, pageUserDto);
        List<PageUserVo> pageUserVoList = pageUserVoIPage.getRecords();
        List<PageUserVo> pageUserVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pageUserVoList)){
            pageUserVos = pageUserVoList.stream().map(pageUserVo -> {
                // Runs one role-name query per row on the page. The page's records are then
                // replaced with this enriched list.
                pageUserVo.setRoleName(sysRoleMapper.getRoleNameByUserId(pageUserVo.getUserId()));
                return pageUserVo;
            }).collect(Collectors.toList());
        }
        pageUserVoIPage.setRecords(pageUserVos);
        return pageUserVoIPage;
    }

    @Override
    public void deleteUser(DeleteUserDto deleteUserDto) {
        SysUser sysUser = this.getById(deleteUserDto.getUserId());
        BnException.of(sysUser==null,"没有找到该用户信息！");
        // Soft delete of the user row only; its role links and messages are left as they are.
        sysUser.setDeleted(SystemConstant.SYS_TRUE);
        this.updateById(sysUser);
    }

    @Override
    public String getNickNamesByIds(String userIds) {
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE).
                eq("status", SystemConstant.SYS_FALSE)
                .apply(StringUtils.isNotEmpty(userIds),"find_in_set(id,{0})", userIds);
        List<SysUser> sysUsers = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(sysUsers)){
            List<String> nickNames = sysUsers.stream().map(sysUser -> sysUser.getNickName()).collect(Collectors.toList());
            return String.join(",",nickNames);
        }
        return null;
    }

    @Override
    public String getNickNameByUserId(Long userId) {
        SysUser sysUser = this.getById(userId);
        return sysUser==null?null:sysUser.getNickName();
    }

    @Override
    public List<SelectUserVo> getSelectUser() {
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted",SystemConstant.SYS_FALSE)
                .eq("status",SystemConstant.SYS_FALSE)
                .orderByAsc("id");
        List<SysUser> sysUsers = this.list(queryWrapper);
        List<SelectUserVo> selectUserVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(sysUsers)){
            selectUserVos = sysUsers.stream().map(sysUser -> {
                return SelectUserVo.builder().userId(sysUser.getId()).nickName(sysUser.getNickName()).build();
            }).collect(Collectors.toList());
        }
        return selectUserVos;
    }
}
