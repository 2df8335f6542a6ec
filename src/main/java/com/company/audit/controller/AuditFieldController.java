/*
 * Exposes two POST endpoints under /auditField that delegate to the audit field service. One
 * triggers a save with no request body and replies with a fixed success message. The other returns
 * the service's list wrapped as a successful result.
 */
package com.company.audit.controller;

import com.company.api.base.ResultT;
import com.company.audit.service.AuditFieldService;
import com.company.audit.vo.field.SelectAuditFieldVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审核事项表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/auditField")
public class AuditFieldController {

    @Resource
    private AuditFieldService auditFieldService;

    @PostMapping(value = "/saveAuditField")
    public ResultT<String> saveAuditField(){
        // Takes no input, so the service alone decides what is saved. If it throws, the success
        // reply on the next line is never sent.
        auditFieldService.saveAuditField();
        return ResultT.ok("新增成功！");
    }

    @PostMapping(value = "/getSelectAuditField")
    public ResultT<List<SelectAuditFieldVo>> getSelectAuditField(){
        return ResultT.ok(auditFieldService.getSelectAuditField());
    }
}
