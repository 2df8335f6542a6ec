/*
 * Maps message endpoints under /sysMessage onto the message service: marking a message read,
 * fetching one message, listing messages and counting them. Only the read and fetch calls take a
 * JSON body. The list and count calls take no input, so the service alone decides which messages
 * they cover.
 */
package com.company.audit.controller;

import com.company.api.base.ResultT;
import com.company.audit.dto.message.GetMessageDto;
import com.company.audit.dto.message.ReadMessageDto;
import com.company.audit.service.SysMessageService;
import com.company.audit.vo.message.GetMessageVo;
import com.company.audit.vo.message.ListMessageVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统消息提醒表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/sysMessage")
public class SysMessageController {

    @Resource
    private SysMessageService sysMessageService;

    /**
     * Replies with the fixed success text once the service returns; an exception from it
     * propagates instead.
     */
    @PostMapping("/updateReadStatus")
    public ResultT<String> updateReadStatus(@RequestBody ReadMessageDto readMessageDto) {
        sysMessageService.updateReadStatus(readMessageDto);
        return ResultT.ok("阅读成功！");
    }

    @PostMapping("/getMessage")
    public ResultT<GetMessageVo> getMessage(@RequestBody GetMessageDto getMessageDto) {
        return ResultT.ok(sysMessageService.getMessage(getMessageDto));
    }

    /**
     * No request body is read, so which messages are listed depends entirely on the service.
     */
    @PostMapping("/getListMessage")
    public ResultT<List<ListMessageVo>> getListMessage() {
        return ResultT.ok(sysMessageService.getListMessage());
    }

    @PostMapping("/getMessageCount")
    public ResultT<Integer> getMessageCount() {
        // Returns the count as an Integer wrapped in ResultT, unchanged from the service.
        return ResultT.ok(sysMessageService.getMessageCount());
    }
}
