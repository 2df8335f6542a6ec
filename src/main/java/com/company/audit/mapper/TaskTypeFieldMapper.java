/*
 * MyBatis-Plus mapper giving TaskTypeField only inherited BaseMapper CRUD.
 */
package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.TaskTypeField;

public interface TaskTypeFieldMapper extends BaseMapper<TaskTypeField> {

}
