/*
 * Exposes task type create, read, update, delete and paging over POST under /auditTaskType,
 * handing each call to the task type service. The paged query unpacks a PageParamVo into a
 * MyBatis-Plus Page built from the pager's current and size. It passes the filter content
 * alongside that Page. It then rebuilds a PageVo from the returned page's current, size and total.
 */
package com.company.audit.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.api.base.ResultT;
import com.company.api.page.PageParamVo;
import com.company.api.page.PageVo;
import com.company.audit.dto.task.DeleteTaskTypeDto;
import com.company.audit.dto.task.GetTaskTypeDto;
import com.company.audit.dto.task.PageTaskTypeDto;
import com.company.audit.dto.task.SaveOrUpdateTaskTypeDto;
import com.company.audit.service.AuditTaskTypeService;
import com.company.audit.vo.task.GetTaskTypeVo;
import com.company.audit.vo.task.PageTaskTypeVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审核任务类型表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auditTaskType")
public class AuditTaskTypeController {

    @Resource
    private AuditTaskTypeService auditTaskTypeService;

    @PostMapping("/getPageTaskType")
    public ResultT<ResultT.Page<PageTaskTypeVo>> getPageTaskType(@RequestBody PageParamVo<PageTaskTypeDto> pageParamVo) {
        // The pager must be present, because the next line calls getCurrent on it, so a request
        // without one fails with a NullPointerException.
        PageVo<PageTaskTypeDto> pageVo = pageParamVo.getPager();
        // The raw Page type is built straight from client values. In MyBatis-Plus current counts
        // from 1, so current 2 with size 10 asks for the second block of ten, rows 11 to 20.
        IPage<PageTaskTypeVo> recordVos = auditTaskTypeService.getPageTaskType(new Page(pageVo.getCurrent(), pageVo.getSize()), pageParamVo.getContent());
        // The response pairs the records with a PageVo read back from the service's page, so the
        // client gets total for working out the page count.
        return ResultT.ok(recordVos.getRecords(), new PageVo(recordVos.getCurrent(), recordVos.getSize(), recordVos.getTotal()));
    }

    @PostMapping("/getTaskType")
    public ResultT<GetTaskTypeVo> getTaskType(@RequestBody GetTaskTypeDto getTaskTypeDto) {
        return ResultT.ok(auditTaskTypeService.getTaskType(getTaskTypeDto));
    }

    @PostMapping("/deleteTaskType")
    public ResultT<String> deleteTaskType(@RequestBody DeleteTaskTypeDto deleteTaskTypeDto) {
        auditTaskTypeService.deleteTaskType(deleteTaskTypeDto);
        // The fixed message is returned only after the service call completes; an exception from
        // it propagates instead.
        return ResultT.ok("删除成功！");
    }

    @PostMapping("/saveOrUpdateTaskType")
    public ResultT<String> saveOrUpdateTaskType(@RequestBody SaveOrUpdateTaskTypeDto saveOrUpdateTaskTypeDto) {
        auditTaskTypeService.saveOrUpdateTaskType(saveOrUpdateTaskTypeDto);
        // The same message is returned whether the service inserted or updated.
        return ResultT.ok("修改成功！");
    }
}
