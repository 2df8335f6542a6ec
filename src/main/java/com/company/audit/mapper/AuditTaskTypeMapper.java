/*
 * MyBatis-Plus mapper for AuditTaskType, where BaseMapper supplies single-table CRUD, plus one
 * paged query.
 */
package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.audit.dto.task.PageTaskTypeDto;
import com.company.audit.entity.AuditTaskType;
import com.company.audit.vo.task.PageTaskTypeVo;

import org.apache.ibatis.annotations.Param;

public interface AuditTaskTypeMapper extends BaseMapper<AuditTaskType> {

    /**
     * The dto is bound under the name "param", so the mapped SQL reads its fields as param.field;
     * the Page argument sets page number and size.
     */
    IPage<PageTaskTypeVo> getPageTaskType(Page<PageTaskTypeDto> page,
                                          @Param("param") PageTaskTypeDto dto);

}
