/*
 * Maintains audit task types and the fields attached to each: paged listing, single lookup, soft
 * delete, create or update, and the list of active types that initiateAudit uses to create tasks.
 * A type's auditor is stored as a raw value and resolved to nicknames through the user service
 * whenever the type is shown. Field links are kept through the task-type-field service and are
 * rewritten in full on every save.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.task.DeleteTaskTypeDto;
import com.company.audit.dto.task.GetTaskTypeDto;
import com.company.audit.dto.task.PageTaskTypeDto;
import com.company.audit.dto.task.SaveOrUpdateTaskTypeDto;
import com.company.audit.entity.AuditTaskType;
import com.company.audit.mapper.AuditTaskTypeMapper;
import com.company.audit.service.AuditFieldService;
import com.company.audit.service.AuditTaskTypeService;
import com.company.audit.service.SysUserService;
import com.company.audit.service.TaskTypeFieldService;
import com.company.audit.vo.task.GetTaskTypeVo;
import com.company.audit.vo.task.PageTaskTypeVo;
import com.company.util.exception.BnException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuditTaskTypeServiceImpl extends ServiceImpl<AuditTaskTypeMapper, AuditTaskType> implements AuditTaskTypeService {

    @Resource
    private AuditTaskTypeMapper auditTaskTypeMapper;

    @Resource
    private SysUserService sysUserService;

    @Resource
    private AuditFieldService auditFieldService;

    @Resource
    private TaskTypeFieldService taskTypeFieldService;

    @Override
    public IPage<PageTaskTypeVo> getPageTaskType(Page<PageTaskTypeDto> page, PageTaskTypeDto pageTaskTypeDto) {
        IPage<PageTaskTypeVo> pageTaskTypeVoIPage = auditTaskTypeMapper.getPageTaskType(page,pageTaskTypeDto);
        List<PageTaskTypeVo> pageTaskTypeVoList = pageTaskTypeVoIPage.getRecords();
        List<PageTaskTypeVo> pageTaskTypeVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pageTaskTypeVoList)){
            pageTaskTypeVos = pageTaskTypeVoList.stream().map(pageTaskTypeVo -> {
                // The auditor value from the query is replaced in place by nicknames, so the page
                // records show names rather than ids.
                pageTaskTypeVo.setAuditor(sysUserService.getNickNamesByIds(pageTaskTypeVo.getAuditor()));
                return pageTaskTypeVo;
            }).collect(Collectors.toList());
        }
        // The mapped list is put back on the same page object, so the paging data from the query
        // stays as it was.
        pageTaskTypeVoIPage.setRecords(pageTaskTypeVos);
        return pageTaskTypeVoIPage;
    }

    @Override
    public GetTaskTypeVo getTaskType(GetTaskTypeDto getTaskTypeDto) {
        AuditTaskType auditTaskType = getById(getTaskTypeDto.getTaskTypeId());
        BnException.of(auditTaskType == null,"没有找到该任务类型信息！");
        // Returns both the raw auditor value and its resolved names, plus the linked fields as
        // id/name nodes from the field service.
        return GetTaskTypeVo.builder().taskTypeId(auditTaskType.getId()).
                auditor(auditTaskType.getAuditor()).auditorName(sysUserService.getNickNamesByIds(auditTaskType.getAuditor()))
                .fieldIds(auditFieldService.getFieldInfoByTypeId(auditTaskType.getId())).status(auditTaskType.getStatus()).taskName(auditTaskType.getTaskName()).build();
    }

    @Override
    public void deleteTaskType(DeleteTaskTypeDto deleteTaskTypeDto) {
        AuditTaskType auditTaskType = getById(deleteTaskTypeDto.getTaskTypeId());
        BnException.of(auditTaskType == null,"没有找到该任务类型信息！");
        // Soft delete: the row stays in place with deleted set to SYS_TRUE, and getAllTaskType
        // leaves it out.
        auditTaskType.setDeleted(SystemConstant.SYS_TRUE);
        updateById(auditTaskType);
    }

    @Override
    public void saveOrUpdateTaskType(SaveOrUpdateTaskTypeDto saveOrUpdateTaskTypeDto) {
        // A null id means create; any other id updates the existing row.
        if (saveOrUpdateTaskTypeDto.getTaskTypeId() == null){
            AuditTaskType auditTaskType = new AuditTaskType();
            auditTaskType.setAuditor(saveOrUpdateTaskTypeDto.getAuditor());
            auditTaskType.setStatus(saveOrUpdateTaskTypeDto.getStatus());
            auditTaskType.setTaskName(saveOrUpdateTaskTypeDto.getTaskName());
            // save fills in the generated id, which the field links below depend on.
            save(auditTaskType);
            //保存任务类型和审核信息关联信息
            taskTypeFieldService.saveTaskTypeField(saveOrUpdateTaskTypeDto.getFieldIds(),auditTaskType.getId());
        }else {
            AuditTaskType auditTaskType = getById(saveOrUpdateTaskTypeDto.getTaskTypeId());
            BnException.of(auditTaskType == null,"没有找到该任务类型信息！");
            // copyProperties copies every same-named, type-compatible property from the DTO, nulls
            // included, onto the loaded entity.
            BeanUtils.copyProperties(saveOrUpdateTaskTypeDto,auditTaskType);
            updateById(auditTaskType);
            //保存任务类型和审核信息关联信息
            taskTypeFieldService.deleteTaskTypeField(auditTaskType.getId());
            taskTypeFieldService.saveTaskTypeField(saveOrUpdateTaskTypeDto.getFieldIds(),auditTaskType.getId());
        }
    }

    @Override
    public List<AuditTaskType> getAllTaskType() {
        QueryWrapper<AuditTaskType> queryWrapper = new QueryWrapper<>();
        // A type is active only when both status and deleted equal SYS_FALSE.
        queryWrapper.eq("status",SystemConstant.SYS_FALSE).eq("deleted",SystemConstant.SYS_FALSE);
        return list(queryWrapper);
    }
}
