package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.TaskTypeField;

/**
 * 任务子分类与企业信息字段关联表 服务类
 *
 */
public interface TaskTypeFieldService extends IService<TaskTypeField> {

    /**
     * Field ids arrive as one String; rows are tied to taskTypeId.
     */
    void saveTaskTypeField(String fieldIds, Long taskTypeId);

    void deleteTaskTypeField(Long taskTypeId);

}
