/*
 * Manages the catalogue of audit fields: it reads the fields linked to a task type as code/value
 * nodes, lists the non-deleted fields for selection, and seeds a fixed set of company and
 * administrator fields. Reads go through either the custom mapper query or a MyBatis-Plus query
 * wrapper. Each row is mapped one by one into a view object, and an empty list is returned when
 * nothing matches.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.api.java.vo.Node;
import com.company.audit.constant.SystemConstant;
import com.company.audit.entity.AuditField;
import com.company.audit.mapper.AuditFieldMapper;
import com.company.audit.service.AuditFieldService;
import com.company.audit.vo.field.SelectAuditFieldVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuditFieldServiceImpl extends ServiceImpl<AuditFieldMapper, AuditField> implements AuditFieldService {

    @Resource
    private AuditFieldMapper auditFieldMapper;

    @Override
    public List<Node> getFieldInfoByTypeId(Long typeId) {
        List<AuditField> auditFields = auditFieldMapper.getFieldInfoByTypeId(typeId);
        List<Node> nodes = new ArrayList<>();
        // Keeps the empty ArrayList when the query returns null or no rows, so callers get a list
        // either way.
        if (!CollectionUtils.isEmpty(auditFields)){
            nodes = auditFields.stream().map(auditField -> {
                // The node code is the field's numeric id as a string, not the company property
                // name, so callers receive field ids here.
                return Node.builder().code(auditField.getId().toString()).value(auditField.getFieldName()).build();
            }).collect(Collectors.toList());
        }
        return nodes;
    }

    @Override
    public void saveAuditField() {

        // Each pair maps a company property name to its display label; the fixed-size list from
        // Arrays.asList is only iterated, never changed.
        List<Node> nodes = Arrays.asList(
                Node.builder().code("companyName").value("企业名称").build(),
                Node.builder().code("businessLicense").value("统一社会信用代码").build(),
                Node.builder().code("businessLicensePhotos").value("营业执照").build(),
                Node.builder().code("legalPerson").value("法人姓名").build(),
                Node.builder().code("idCard").value("法人身份证号").build(),
                Node.builder().code("idCardPhotos").value("法人身份证正反面").build(),
                Node.builder().code("grantBook").value("授权函").build(),
                Node.builder().code("companyName").value("企业名称").build(),
                Node.builder().code("nickName").value("管理员姓名").build(),
                Node.builder().code("idCard").value("管理员身份证号").build(),
                Node.builder().code("idCardPhotos").value("管理员身份证正反面").build()
        );

        // Every node, repeated codes included, is saved as its own row through the inherited save;
        // nothing here checks for rows that already exist.
        nodes.stream().forEach(node -> {
            AuditField auditField = new AuditField();
            auditField.setCompanyField(node.getCode());
            auditField.setFieldName(node.getValue());
            save(auditField);
        });

    }

    @Override
    public List<SelectAuditFieldVo> getSelectAuditField() {
        QueryWrapper<AuditField> queryWrapper = new QueryWrapper<>();
        // Keeps only rows whose deleted flag equals SYS_FALSE, returned in ascending createdTime
        // order.
        queryWrapper.eq("deleted", SystemConstant.SYS_FALSE).orderByAsc("createdTime");
        List<AuditField> auditFields = list(queryWrapper);
        List<SelectAuditFieldVo> selectAuditFieldVos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(auditFields)){
            selectAuditFieldVos = auditFields.stream().map(auditField -> {
                return SelectAuditFieldVo.builder().fieldId(auditField.getId()).companyField(auditField.getCompanyField()).fieldName(auditField.getFieldName()).build();
            }).collect(Collectors.toList());
        }
        return selectAuditFieldVos;
    }
}
