package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.dto.task.AuditCountInfoDto;
import com.company.audit.dto.task.CertificationResultDto;
import com.company.audit.entity.AuditTask;
import com.company.audit.vo.task.PendingTaskVo;

import java.util.List;

/**
 * getUndoneTaskCount takes an audit status rather than a user id, unlike getPendingTask.
 */
public interface AuditTaskMapper extends BaseMapper<AuditTask> {

    /**
     * 获取待办任务数量
     *
     * @param auditStatus 审核状态，为空时统计全部
     * @return Integer
     */
    Integer getUndoneTaskCount(Integer auditStatus);

    /**
     * 获取待办任务
     *
     * @return List
     */
    List<PendingTaskVo> getPendingTask(Long  userId);

    /**
     * 获取审核数量信息
     *
     * @return AuditCountInfoDto
     */
    AuditCountInfoDto getAuditCountInfo(String authenticationNo);

    /**
     * Returns the affected row count; the whole result DTO is the statement parameter.
     */
    int saveDisableInfo(CertificationResultDto resultDto);
}
