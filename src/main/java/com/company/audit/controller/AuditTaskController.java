/*
 * Maps four POST endpoints under /auditTask onto the audit task service: listing pending tasks,
 * fetching one task from a JSON body, recording an audit decision, and starting an audit. The two
 * query endpoints wrap the service result in ResultT.ok. The two action endpoints call the service
 * and then return a fixed message, so that message is sent only if the service call returns
 * without throwing.
 */
package com.company.audit.controller;

import com.company.api.base.ResultT;
import com.company.audit.dto.task.AuditTaskDto;
import com.company.audit.dto.task.GetTaskDto;
import com.company.audit.dto.task.InitiateAuditDto;
import com.company.audit.service.AuditTaskService;
import com.company.audit.vo.task.GetTaskVo;
import com.company.audit.vo.task.PendingTaskVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审核任务表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auditTask")
public class AuditTaskController {

    @Resource
    private AuditTaskService auditTaskService;

    /**
     * Takes no input; the service alone decides which tasks count as pending.
     */
    @PostMapping(value = "/getPendingTask")
    public ResultT<List<PendingTaskVo>> getPendingTask() {
        return ResultT.ok(auditTaskService.getPendingTask());
    }

    @PostMapping(value = "/getTask")
    public ResultT<GetTaskVo> getTask(@RequestBody GetTaskDto getTaskDto) {
        return ResultT.ok(auditTaskService.getTask(getTaskDto));
    }

    @PostMapping(value = "/auditTask")
    public ResultT<String> auditTask(@RequestBody AuditTaskDto auditTaskDto) {
        auditTaskService.auditTask(auditTaskDto);
        return ResultT.ok("审核成功！");
    }

    /**
     * The full path /auditTask/initiateAudit appears in SystemConstant.LOGIN_VERIFY_EXCLUDE_URL,
     * the list of URLs the login check skips.
     */
    @PostMapping(value = "/initiateAudit")
    public ResultT<String> initiateAudit(@RequestBody InitiateAuditDto initiateAuditDto) {
        auditTaskService.initiateAudit(initiateAuditDto);
        return ResultT.ok("开始审核！");
    }
}
