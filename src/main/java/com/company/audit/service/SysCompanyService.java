package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.entity.SysCompany;

/**
 * 企业实名认证 服务类
 *
 */
public interface SysCompanyService extends IService<SysCompany> {

    /**
     * Keyed by the company id.
     */
    void updateAuthenticationStatus(Long companyId, Integer authenticationStatus);

}
