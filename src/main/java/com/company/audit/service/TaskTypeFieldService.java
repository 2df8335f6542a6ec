package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.TaskTypeField;

/**
 * 任务子分类与企业信息字段关联表 服务类
 *
 */
public interface TaskTypeFieldService extends IService<TaskTypeField> {

    /**
     * Type ids arrive as one String; rows are tied to certificationId.
     */
    void saveTaskTypeField(String typeIds, Long certificationId);

    void deleteTaskTypeField(Long certificationId);

}
