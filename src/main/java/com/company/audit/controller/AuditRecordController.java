/*
 * Serves two POST endpoints under /auditRecord that take no parameters, each passing the audit
 * record service's result straight into a successful ResultT.
 */
package com.company.audit.controller;

import com.company.api.base.ResultT;
import com.company.audit.service.AuditRecordService;
import com.company.audit.vo.task.RecordStatisticsVo;
import com.company.audit.vo.task.TaskDoneDetailVo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审核记录表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auditRecord")
public class AuditRecordController {

    @Resource
    private AuditRecordService auditRecordService;

    /**
     * No request body or parameters are read, so the service decides whose tasks are counted.
     */
    @PostMapping(value = "/getTaskCountStatistics")
    public ResultT<RecordStatisticsVo> getTaskCountStatistics(){
        return ResultT.ok(auditRecordService.getTaskCountStatistics());
    }

    @PostMapping(value = "/getTaskDoneDetail")
    public ResultT<TaskDoneDetailVo> getTaskDoneDetail(){
        // Wraps the service's detail object unchanged. A null from the service would be sent as a
        // successful result with no data.
        return ResultT.ok(auditRecordService.getTaskDoneDetail());
    }

}
