package com.company.audit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.company.audit.entity.SysCompany;

/**
 * 企业实名认证 Mapper 接口
 *
 */
public interface SysCompanyMapper extends BaseMapper<SysCompany> {

}
