package com.company.audit.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审核任务类型审核事项关联表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/taskTypeField")
public class TaskTypeFieldController {

}
