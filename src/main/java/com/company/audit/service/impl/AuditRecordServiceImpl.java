/*
 * Reports audit statistics: record counts come straight from the record mapper, and done and
 * undone percentages are derived from task counts.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.constant.SystemConstant;
import com.company.audit.entity.AuditRecord;
import com.company.audit.mapper.AuditRecordMapper;
import com.company.audit.mapper.AuditTaskMapper;
import com.company.audit.service.AuditRecordService;
import com.company.audit.vo.task.RecordStatisticsVo;
import com.company.audit.vo.task.TaskDoneDetailVo;
import com.company.util.util.MathematicsUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AuditRecordServiceImpl extends ServiceImpl<AuditRecordMapper, AuditRecord> implements AuditRecordService {

    @Resource
    private AuditRecordMapper auditRecordMapper;

    @Resource
    private AuditTaskMapper auditTaskMapper;

    @Override
    public RecordStatisticsVo getTaskCountStatistics() {
        // Null is passed as the only argument, so the mapper query gets no filter value.
        return auditRecordMapper.getTaskCountStatistics(null);
    }

    @Override
    public TaskDoneDetailVo getTaskDoneDetail() {
        // The same count query runs twice, once with SYS_FALSE for undone tasks and once with null
        // for the total, so the done count is the total minus the undone count.
        Integer undoneCount = auditTaskMapper.getUndoneTaskCount(SystemConstant.SYS_FALSE);
        Integer total = auditTaskMapper.getUndoneTaskCount(null);
        // Each share is getDivision times 100.0, turned into a string; e.g. 8 tasks with 2 undone
        // gives a done share from getDivision(6, 8) and an undone share from getDivision(2, 8).
        return TaskDoneDetailVo.builder().doneRate(String.valueOf(MathematicsUtils.getDivision(total - undoneCount,total) * 100.0)).undoneRate(String.valueOf(MathematicsUtils.getDivision(undoneCount,total) * 100.0)).build();
    }

}
