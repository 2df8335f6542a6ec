package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.SysCompany;

/**
 * 企业实名认证 服务类
 *
 */
public interface SysCompanyService extends IService<SysCompany> {

    /**
     * Keyed by a record id, not a company id.
     */
    void updateAuthenticationStatus(Long recordId, Integer status);

}
