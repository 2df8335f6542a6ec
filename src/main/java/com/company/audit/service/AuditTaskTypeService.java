/*
 * Service contract for task types, adding paging, lookup, deletion, save-or-update and a full
 * listing to IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.dto.task.DeleteTaskTypeDto;
import com.company.audit.dto.task.GetTaskTypeDto;
import com.company.audit.dto.task.PageTaskTypeDto;
import com.company.audit.dto.task.SaveOrUpdateTaskTypeDto;
import com.company.audit.entity.AuditTaskType;
import com.company.audit.vo.task.GetTaskTypeVo;
import com.company.audit.vo.task.PageTaskTypeVo;

import java.util.List;

public interface AuditTaskTypeService extends IService<AuditTaskType> {

    /**
     * The dto is passed plainly here; the mapper's getPageTaskType is what binds it as "param" for
     * the SQL.
     */
    IPage<PageTaskTypeVo> getPageTaskType(Page<PageTaskTypeDto> page,
                                          PageTaskTypeDto dto);

    GetTaskTypeVo getTaskType(GetTaskTypeDto getTaskTypeDto);

    void deleteTaskType(DeleteTaskTypeDto deleteTaskTypeDto);

    /**
     * One entry point serves both creating and updating a task type.
     */
    void saveOrUpdateTaskType(SaveOrUpdateTaskTypeDto saveOrUpdateTaskTypeDto);

    /**
     * Returns every task type as entities, with no paging or filter.
     */
    List<AuditTaskType> getAllTaskType();

}
