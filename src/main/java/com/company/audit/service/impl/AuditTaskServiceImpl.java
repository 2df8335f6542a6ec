/*
 * Drives company certification audits: initiateAudit creates one pending task per active task type
 * under a shared authentication number, getTask shows a task filled with the company's values, and
 * auditTask records a decision. After each decision the tasks under that number are counted. Once
 * all are audited, the company's status is set to failed if any task was disabled, and to verified
 * otherwise. The task's new status is stored before the counts are read, so the current decision
 * takes part in both checks.
 */
package com.company.audit.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.vo.Node;
import com.company.audit.common.utils.ObjectUtils;
import com.company.audit.common.utils.UserUtils;
import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.task.AuditCountInfoDto;
import com.company.audit.dto.task.AuditTaskDto;
import com.company.audit.dto.task.CertificationResultDto;
import com.company.audit.dto.task.GetTaskDto;
import com.company.audit.dto.task.InitiateAuditDto;
import com.company.audit.entity.AuditRecord;
import com.company.audit.entity.AuditTask;
import com.company.audit.entity.AuditTaskType;
import com.company.audit.entity.SysCompany;
import com.company.audit.entity.enums.AuditStatusEnum;
import com.company.audit.entity.enums.AuthenticationStatusEnum;
import com.company.audit.mapper.AuditFieldMapper;
import com.company.audit.mapper.AuditTaskMapper;
import com.company.audit.service.AuditRecordService;
import com.company.audit.service.AuditTaskService;
import com.company.audit.service.AuditTaskTypeService;
import com.company.audit.service.SysCompanyService;
import com.company.audit.vo.task.CompanyFieldVo;
import com.company.audit.vo.task.GetTaskVo;
import com.company.audit.vo.task.PendingTaskVo;
import com.company.audit.vo.user.SysUserInfoVo;
import com.company.util.exception.BnException;
import com.company.util.util.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuditTaskServiceImpl extends ServiceImpl<AuditTaskMapper, AuditTask> implements AuditTaskService {

    @Resource
    private AuditTaskMapper auditTaskMapper;

    @Resource
    private AuditFieldMapper auditFieldMapper;

    @Resource
    private SysCompanyService sysCompanyService;

    @Resource
    private AuditTaskTypeService auditTaskTypeService;

    @Resource
    private AuditRecordService auditRecordService;

    @Override
    public List<PendingTaskVo> getPendingTask() {
        // Pending tasks are looked up by the logged-in user's id.
        SysUserInfoVo sysUserInfoVo = UserUtils.getUser();
        return auditTaskMapper.getPendingTask(sysUserInfoVo.getId());
    }

    @Override
    public GetTaskVo getTask(GetTaskDto getTaskDto) {
        AuditTask auditTask = getById(getTaskDto.getTaskId());
        BnException.of(auditTask == null,"没有找到该审核任务信息！");
        // The field definitions come from the task's type; each one is filled from the company
        // record below.
        List<CompanyFieldVo> companyFieldVoList = auditFieldMapper.getAuditCompanyField(auditTask.getTaskTypeId());
        //获取审核详情内容
        AuditTaskType auditTaskType = auditTaskTypeService.getById(auditTask.getTaskTypeId());
        //获取企业信息
        SysCompany sysCompany = sysCompanyService.getById(auditTask.getCompanyId());
        // The companyField name selects which company value to read. When fieldType equals
        // SYS_TRUE and the value is not empty, the value is a JSON array parsed into Node objects
        // for fileImages; otherwise the raw string goes into fieldValue.
        List<CompanyFieldVo> companyFieldVos = companyFieldVoList.stream().map(companyFieldVo -> {
            String fieldValue = ObjectUtils.getFieldValueByFieldName(companyFieldVo.getCompanyField(),sysCompany);
            if (SystemConstant.SYS_TRUE.equals(companyFieldVo.getFieldType()) && StringUtils.isNotEmpty(fieldValue)){
                companyFieldVo.setFileImages(JSON.parseArray(fieldValue, Node.class));
            }else {
                companyFieldVo.setFieldValue(fieldValue);
            }
            return companyFieldVo;
        }).collect(Collectors.toList());
        return GetTaskVo.builder().taskId(auditTask.getId()).auditStatus(auditTask.getAuditStatus())
                .specification(auditTaskType.getSpecification()).companyFields(companyFieldVos).build();
    }

    @Override
    public void auditTask(AuditTaskDto auditTaskDto) {
        AuditTask auditTask = getById(auditTaskDto.getTaskId());
        BnException.of(auditTask == null,"没有找到该审核任务信息！");
        auditTask.setAuditStatus(auditTaskDto.getAuditStatus());
        // Stored before the end-of-audit check, so that boolAuditEnd and getDisableCount include
        // this decision.
        updateById(auditTask);
        //保存审核记录
        AuditRecord auditRecord = AuditRecord.builder().auditorId(UserUtils.getUser().getId()).
                taskId(auditTask.getId()).taskTypeId(auditTask.getTaskTypeId()).auditResult(auditTaskDto.getAuditResult()).build();
        // Each decision adds a new record, tagged with the current user as auditor and with the
        // task type, even when the same task is audited again.
        auditRecordService.save(auditRecord);
        //禁用保存禁用记录表
        if (AuditStatusEnum.DISABLE.getCode().equals(auditTaskDto.getAuditStatus())){
            // A disable decision also stores a disable entry, with the audit result text as the
            // reason.
            auditTaskMapper.saveDisableInfo(CertificationResultDto.builder().companyId(auditTask.getCompanyId())
                    .authenticationNo(auditTask.getAuthenticationNo()).disableReason(auditTaskDto.getAuditResult()).build());
        }
        //判断当前审核任务是否已经审核结束，如果审核结束，则更新企业认证结果
        if (boolAuditEnd(auditTask.getAuthenticationNo())) {
            // Runs only when every task under this authentication number has been audited.
            updateCompanyInfo(auditTask.getCompanyId(), auditTask.getAuthenticationNo());
        }
    }

    /**
     * 更新企业认证状态信息
     * @param companyId
     * @param authenticationNo
     */
    public void updateCompanyInfo(Long companyId,String authenticationNo) {
        // One disabled task under the number is enough to fail certification; e.g. 3 tasks with 1
        // disabled gives a count of 1 and the status CERTIFIEDFAILED.
        Integer disableCount = getDisableCount(authenticationNo);
        if (disableCount > 0) {
            //认证失败，更新企业认证信息
            sysCompanyService.updateAuthenticationStatus(companyId,AuthenticationStatusEnum.CERTIFIEDFAILED.getValue());
        }else {
            //认证成功，更新企业认证信息
            sysCompanyService.updateAuthenticationStatus(companyId,AuthenticationStatusEnum.VERIFIED.getValue());
        }
    }

    /**
     * 判断当前审核编号下是否有禁用的审核，有则认证失败
     * @param authenticationNo
     * @return
     */
    public Integer getDisableCount(String authenticationNo) {
        QueryWrapper<AuditTask> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("authenticationNo",authenticationNo).eq("auditStatus", AuditStatusEnum.DISABLE.getCode());
        List<AuditTask> auditTasks = list(queryWrapper);
        // Counts the matches by loading the rows and taking the list size, giving 0 when none
        // match.
        return CollectionUtils.isEmpty(auditTasks) ? 0 : auditTasks.size();
    }

    /**
     * 判断当前审核任务是否已经审核结束
     *
     * @param authenticationNo
     * @return
     */
    public Boolean boolAuditEnd(String authenticationNo) {
        //获取当前审核信息编码下的审核任务数量信息
        AuditCountInfoDto auditCountInfoDto = auditTaskMapper.getAuditCountInfo(authenticationNo);
        // intValue compares the numbers rather than wrapper identities; e.g. a total of 3 with 3
        // audited gives true, and with 2 audited gives false.
        if (auditCountInfoDto.getTotalCount().intValue() == auditCountInfoDto.getAuditCount().intValue()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initiateAudit(InitiateAuditDto initiateAuditDto) {
        //获取根据审核任务类型表生成审核任务表单信息
        List<AuditTaskType> auditTaskTypes = auditTaskTypeService.getAllTaskType();
        // With no active task types, no tasks are created and nothing reports it.
        if (!CollectionUtils.isEmpty(auditTaskTypes)) {
            auditTaskTypes.stream().forEach(auditTaskType -> {
                // Every task starts as PENDING and carries the same authenticationNo, which is how
                // boolAuditEnd later groups them.
                this.save(AuditTask.builder().auditStatus(AuditStatusEnum.PENDING.getCode())
                        .companyId(initiateAuditDto.getCompanyId()).taskTypeId(auditTaskType.getId())
                        .authenticationNo(initiateAuditDto.getAuthenticationNo()).build());
            });
        }
    }
}
