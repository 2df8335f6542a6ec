package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.AuditRecord;
import com.company.audit.vo.task.RecordStatisticsVo;

/**
 * Both custom queries are scoped to one user id; statistics come back as one object.
 */
public interface AuditRecordMapper extends BaseMapper<AuditRecord> {

    /**
     * 获取我的任务统计
     *
     * @param userId 当前用户id
     * @return RecordStatisticsVo
     */
    RecordStatisticsVo getTaskCountStatistics(Long userId);

    /**
     * 获取已办任务数
     * @param userId 当前用户id
     * @return Integer
     */
    Integer getDoneTaskCount(Long userId);

}
