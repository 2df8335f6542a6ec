/*
 * MyBatis-Plus mapper for SysUser, adding a paged user query to BaseMapper CRUD.
 */
package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.company.audit.dto.user.PageUserDto;
import com.company.audit.entity.SysUser;
import com.company.audit.vo.user.PageUserVo;

import org.apache.ibatis.annotations.Param;

public interface SysUserMapper extends BaseMapper<SysUser> {

    /**
     * The filter object is bound as "param", so the mapped SQL refers to its fields as
     * param.field.
     */
    IPage<PageUserVo> getPageUser(Page<PageUserDto> page, @Param("param") PageUserDto param);

}
