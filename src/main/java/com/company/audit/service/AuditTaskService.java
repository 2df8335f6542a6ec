/*
 * Service contract for audit tasks, adding pending-task listing, task lookup, auditing and audit
 * initiation to IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.dto.task.AuditTaskDto;
import com.company.audit.dto.task.GetTaskDto;
import com.company.audit.dto.task.InitiateAuditDto;
import com.company.audit.entity.AuditTask;
import com.company.audit.vo.task.GetTaskVo;
import com.company.audit.vo.task.PendingTaskVo;

import java.util.List;

/**
 * 存储子任务点信息 服务类
 *
 */
public interface AuditTaskService extends IService<AuditTask> {


    /**
     * Takes no user id, unlike the mapper's getPendingTask, so the implementation decides whose
     * tasks are listed.
     */
    List<PendingTaskVo> getPendingTask();

    GetTaskVo getTask(GetTaskDto getTaskDto);

    /**
     * 子任务审核
     *
     * @param auditTaskDto 核验任务
     */
    void auditTask(AuditTaskDto auditTaskDto);

    void initiateAudit(InitiateAuditDto initiateAuditDto);

}
