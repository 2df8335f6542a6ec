package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.api.java.vo.Node;
import com.company.audit.entity.AuditField;
import com.company.audit.vo.field.SelectAuditFieldVo;

import java.util.List;

/**
 * 存储待审核信息字段 服务类
 *
 */
public interface AuditFieldService extends IService<AuditField> {

    /**
     * 根据子分类id获取字段信息
     *
     * @param typeId 任务子分类id
     * @return List<Node>
     */
    List<Node> getFieldInfoByTypeId(Long typeId);

    /**
     * 保存审核字段信息
     */
    void saveAuditField();

    /**
     * 获取所有可选的审核字段
     *
     * @return List<SelectAuditFieldVo>
     */
    List<SelectAuditFieldVo> getSelectAuditField();

}
