/*
 * Role management endpoints under /sysRole, each delegating to the role service: paged listing,
 * save or update, delete, single fetch, and a role group as a Node list. Paging has the same shape
 * as the other paged controllers here. The client pager's current and size build a MyBatis-Plus
 * Page, and the content object carries the filters. The response pairs the records with a PageVo
 * rebuilt from the returned page.
 */
package com.company.audit.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.java.vo.Node;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.audit.dto.role.DeleteRoleDto;
import com.company.audit.dto.role.GetRoleDto;
import com.company.audit.dto.role.PageRoleDto;
import com.company.audit.dto.role.SaveOrUpdateRoleDto;
import com.company.audit.service.SysRoleService;
import com.company.audit.vo.role.GetRoleVo;
import com.company.audit.vo.role.PageRoleVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统角色表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysRole")
public class SysRoleController {

    @Resource
    private SysRoleService sysRoleService;

    @PostMapping(value = "/getPageRole")
    public ResultT<ResultT.Page<PageRoleVo>> getPageRole(@RequestBody PageParamVo<PageRoleDto> pageParamVo) {
        // The pager must be non-null, because the next line dereferences it, so a request without
        // one fails here with a NullPointerException.
        PageVo<PageRoleDto> pageVo = pageParamVo.getPager();
        IPage<PageRoleVo> recordVos = sysRoleService.getPageRole(new Page(pageVo.getCurrent(), pageVo.getSize()), pageParamVo.getContent());
        // Current, size and total are read from the page the service returned rather than copied
        // from the request, so the reply reflects what the service set.
        return ResultT.ok(recordVos.getRecords(), new PageVo(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    /**
     * One endpoint covers both insert and update; the reply text is the same either way.
     */
    @PostMapping(value = "/saveOrUpdateRole")
    public ResultT<String> saveOrUpdateRole(@RequestBody SaveOrUpdateRoleDto saveOrUpdateRoleDto) {
        sysRoleService.saveOrUpdateRole(saveOrUpdateRoleDto);
        return ResultT.ok("修改成功！");
    }

    @PostMapping(value = "/deleteRole")
    public ResultT<String> deleteRole(@RequestBody DeleteRoleDto deleteRoleDto) {
        sysRoleService.deleteRole(deleteRoleDto);
        // The message is sent only if the service call returns without throwing.
        return ResultT.ok("删除成功！");
    }

    @PostMapping(value = "/getRole")
    public ResultT<GetRoleVo> getRole(@RequestBody GetRoleDto getRoleDto) {
        return ResultT.ok(sysRoleService.getRole(getRoleDto));
    }

    @PostMapping(value = "/getRoleGroup")
    public ResultT<List<Node>> getRoleGroup() {
        // Returns the service's Node list as it is; no request body is read.
        return ResultT.ok(sysRoleService.getRoleGroup());
    }
}
