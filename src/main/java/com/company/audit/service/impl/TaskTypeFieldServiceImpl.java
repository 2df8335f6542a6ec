/*
 * Keeps the links between a task type and its fields. Saving adds one row per field id, and
 * deleting soft-deletes a type's live links. Calling deleteTaskTypeField before saveTaskTypeField
 * replaces a type's whole field set.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.constant.SystemConstant;
import com.company.audit.entity.TaskTypeField;
import com.company.audit.mapper.TaskTypeFieldMapper;
import com.company.audit.service.TaskTypeFieldService;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 任务类型关联字段表 服务实现类
 * </p>
 *
 */
@Service
public class TaskTypeFieldServiceImpl extends ServiceImpl<TaskTypeFieldMapper, TaskTypeField> implements TaskTypeFieldService {

    @Override
    public void saveTaskTypeField(String fieldIds, Long taskTypeId) {
        // fieldIds must be non-null. "4,7" saves two links, while a blank or non-numeric entry
        // makes Long.parseLong throw.
        List<String> taskFieldIds = Arrays.asList(fieldIds.split(","));
        taskFieldIds.stream().forEach(s -> this.save(TaskTypeField.builder().fieldId(Long.parseLong(s)).typeId(taskTypeId).build()));
    }

    @Override
    public void deleteTaskTypeField(Long taskTypeId) {
        QueryWrapper<TaskTypeField> queryWrapper=new QueryWrapper<>();
        // Only links not yet deleted are selected, and each is updated one row at a time.
        queryWrapper.eq("deleted",SystemConstant.SYS_FALSE)
                .eq("typeId",taskTypeId);
        List<TaskTypeField> taskTypeFields = this.list(queryWrapper);
        if (!CollectionUtils.isEmpty(taskTypeFields)){
            taskTypeFields.stream().forEach(taskTypeField ->  {
                taskTypeField.setDeleted(SystemConstant.SYS_TRUE);
                this.updateById(taskTypeField);
            });
        }
    }
}
