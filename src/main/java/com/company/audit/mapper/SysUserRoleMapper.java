/*
 * MyBatis-Plus mapper giving SysUserRole only inherited BaseMapper CRUD.
 */
package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.SysUserRole;

public interface SysUserRoleMapper extends BaseMapper<SysUserRole> {

}
