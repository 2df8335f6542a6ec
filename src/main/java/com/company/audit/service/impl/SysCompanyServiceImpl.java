/*
 * Updates a company's authentication status by loading the company, checking that it exists,
 * setting the new status and writing the whole entity back through MyBatis-Plus.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.entity.SysCompany;
import com.company.audit.mapper.SysCompanyMapper;
import com.company.audit.service.SysCompanyService;
import com.company.util.exception.BnException;

import org.springframework.stereotype.Service;

@Service
public class SysCompanyServiceImpl extends ServiceImpl<SysCompanyMapper, SysCompany> implements SysCompanyService {

    @Override
    public void updateAuthenticationStatus(Long companyId, Integer authenticationStatus) {
        SysCompany sysCompany = this.getById(companyId);
        BnException.of(sysCompany == null,"没有找到该企业信息！");
        sysCompany.setAuthenticationStatus(authenticationStatus);
        this.updateById(sysCompany);
    }

}
