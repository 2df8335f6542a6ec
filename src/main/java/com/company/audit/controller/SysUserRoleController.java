package com.company.audit.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 用户角色关系表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysUserRole")
public class SysUserRoleController {

}
