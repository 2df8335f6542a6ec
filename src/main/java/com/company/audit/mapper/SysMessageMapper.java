/*
 * MyBatis-Plus mapper giving SysMessage the inherited BaseMapper CRUD only.
 */
package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.SysMessage;

public interface SysMessageMapper extends BaseMapper<SysMessage> {

}
