/*
 * User management endpoints under /sysUser hand each request to the user service: save or update,
 * single fetch, delete, paged listing and a selection list. Action endpoints return a fixed
 * message after the service returns. Query endpoints wrap the service result in ResultT.ok.
 */
package com.company.audit.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.audit.dto.user.DeleteUserDto;
import com.company.audit.dto.user.GetUserDto;
import com.company.audit.dto.user.PageUserDto;
import com.company.audit.dto.user.SaveUserDto;
import com.company.audit.service.SysUserService;
import com.company.audit.vo.user.GetUserVo;
import com.company.audit.vo.user.PageUserVo;
import com.company.audit.vo.user.SelectUserVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户基础信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysUser")
public class SysUserController {

    @Resource
    private SysUserService sysUserService;

    /**
     * One endpoint covers both insert and update. The service decides which from the SaveUserDto,
     * and the reply text is the same either way.
     */
    @PostMapping(value = "/saveOrUpdateUser")
    public ResultT<String> saveOrUpdateUser(@RequestBody SaveUserDto saveUserDto) {
        sysUserService.saveOrUpdateUser(saveUserDto);
        return ResultT.ok("修改成功！");
    }

    @PostMapping(value = "/getUser")
    public ResultT<GetUserVo> getUser(@RequestBody GetUserDto getUserDto) {
        return ResultT.ok(sysUserService.getUser(getUserDto));
    }

    @PostMapping(value = "/deleteUser")
    public ResultT<String> deleteUser(@RequestBody DeleteUserDto deleteUserDto) {
        sysUserService.deleteUser(deleteUserDto);
        // The message is sent only if the delete call returns without throwing.
        return ResultT.ok("删除成功！");
    }

    @PostMapping(value = "/getPageUser")
    public ResultT<ResultT.Page<PageUserVo>> getPageUser(@RequestBody PageParamVo<PageUserDto> pageParamVo) {
        // The pager must be present, because the next line calls its getters without a null check.
        PageVo<PageUserDto> pageVo = pageParamVo.getPager();
        // The raw Page is built from client values. In MyBatis-Plus current counts from 1, so
        // current 1 with size 10 requests the first ten users matching the content filters.
        IPage<PageUserVo> recordVos = sysUserService.getPageUser(new Page(pageVo.getCurrent(), pageVo.getSize()), pageParamVo.getContent());
        // The PageVo is rebuilt from the service's page, so total reflects the service's count
        // rather than anything sent in the request.
        return ResultT.ok(recordVos.getRecords(), new PageVo(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    @PostMapping(value = "/getSelectUser")
    public ResultT<List<SelectUserVo>> getSelectUser() {
        // Takes no input; the service alone decides which users appear in the selection list.
        return ResultT.ok(sysUserService.getSelectUser());
    }


}
