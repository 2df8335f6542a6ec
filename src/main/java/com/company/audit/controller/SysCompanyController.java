package com.company.audit.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 企业基础信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysCompany")
public class SysCompanyController {

}
