package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.AuditRecord;
import com.company.audit.vo.task.RecordStatisticsVo;
import com.company.audit.vo.task.TaskDoneDetailVo;

/**
 * 存储审核记录信息 服务类
 *
 */
public interface AuditRecordService extends IService<AuditRecord> {

    /**
     * 获取任务统计
     *
     * @return RecordStatisticsVo
     */
    RecordStatisticsVo getTaskCountStatistics();

    /**
     * 获取已办任务
     *
     * @return TaskDoneDetailVo
     */
    TaskDoneDetailVo getTaskDoneDetail();

}
