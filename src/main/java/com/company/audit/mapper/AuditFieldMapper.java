package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.AuditField;
import com.company.audit.vo.task.CompanyFieldVo;

import java.util.List;

/**
 * Adds two id-keyed queries to the inherited CRUD for AuditField; each takes a single Long id.
 */
public interface AuditFieldMapper extends BaseMapper<AuditField> {

    /**
     * 根据子分类id获取字段信息
     *
     * @param typeId 子分类id
     * @return List<AuditField>
     */
    List<AuditField> getFieldInfoByTypeId(Long typeId);

    /**
     * 获取核验详情字段
     *
     * @param typeId 子分类id
     * @return List<CompanyFieldVo>
     */
    List<CompanyFieldVo> getAuditCompanyField(Long typeId);

}
