/*
 * Serves the current user's notification messages: fetching one, marking one read, listing them
 * and counting the unread ones. Each method limits its work to the id from UserUtils.getUser(),
 * either by filtering on receiver in the query or by checking the receiver of the loaded row.
 * Marking a message read sets its status to SYS_TRUE. That takes it out of getMessageCount, whose
 * filter requires status SYS_FALSE.
 */
package com.company.audit.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.company.audit.common.utils.UserUtils;
import com.company.audit.constant.SystemConstant;
import com.company.audit.dto.message.GetMessageDto;
import com.company.audit.dto.message.ReadMessageDto;
import com.company.audit.entity.SysMessage;
import com.company.audit.mapper.SysMessageMapper;
import com.company.audit.service.SysMessageService;
import com.company.audit.service.SysUserService;
import com.company.audit.vo.message.GetMessageVo;
import com.company.audit.vo.message.ListMessageVo;
import com.company.util.exception.BnException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 系统消息通知记录表 服务实现类
 * </p>
 *
 */
@Service
public class SysMessageServiceImpl extends ServiceImpl<SysMessageMapper, SysMessage> implements SysMessageService {

    @Resource
    private SysUserService sysUserService;

    @Override
    public void updateReadStatus(ReadMessageDto readMessageDto) {
        SysMessage sysMessage = this.getById(readMessageDto.getMessageId());
        // The same condition covers a missing id and a message addressed to another user, and both
        // give the same message text.
        BnException.of(sysMessage ==null || !sysMessage.getReceiver().equals(UserUtils.getUser().getId()),"没有找到该通知消息！");
        // Only the status changes here; the deleted flag and the content stay as stored.
        sysMessage.setStatus(SystemConstant.SYS_TRUE);
        this.updateById(sysMessage);
    }

    @Override
    public GetMessageVo getMessage(GetMessageDto getMessageDto) {
        SysMessage sysMessage = this.getById(getMessageDto.getMessageId());
        // Same receiver check as updateReadStatus. The sender's nick name is looked up by id
        // through SysUserService and is null when that user row no longer exists.
        BnException.of(sysMessage ==null || !sysMessage.getReceiver().equals(UserUtils.getUser().getId()),"没有找到该通知消息！");
        return GetMessageVo.builder().messageId(sysMessage.getId()).createdTime(sysMessage.getCreatedTime())
                .message(sysMessage.getMessage())
                .sender(sysUserService.getNickNameByUserId(sysMessage.getSendUserId()))
                .updatedTime(sysMessage.getUpdatedTime()).build();
    }

    @Override
    public List<ListMessageVo> getListMessage() {
        QueryWrapper<SysMessage> queryWrapper=new QueryWrapper<>();
        // Only non-deleted messages addressed to the current user, newest createdTime first.
        queryWrapper.eq("deleted",SystemConstant.SYS_FALSE).eq("receiver", UserUtils.getUser().getId())
                .orderByDesc("createdTime");
        List<SysMessage> sysMessages = this.list(queryWrapper);
        List<ListMessageVo> listMessageVos = new ArrayList<>();
        // An empty or null result leaves the initial empty ArrayList, so callers get an empty list
        // and not null.
        if (!CollectionUtils.isEmpty(sysMessages)){
            listMessageVos = sysMessages.stream().map(sysMessage -> ListMessageVo.builder().messageId(sysMessage.getId())
                    .message(sysMessage.getMessage())
                    .status(sysMessage.getStatus())
                    .createdTime(sysMessage.getCreatedTime()).build()).collect(Collectors.toList());
        }
        return listMessageVos;
    }

    @Override
    public Integer getMessageCount() {
        QueryWrapper<SysMessage> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("deleted",SystemConstant.SYS_FALSE)
                .eq("status",SystemConstant.SYS_FALSE)
                .eq("receiver", UserUtils.getUser().getId());
        List<SysMessage> sysMessages = this.list(queryWrapper);
        // Counts by loading every matching row and taking the list size, with 0 when there are
        // none. For example, three unread rows and one read row give 3.
        return CollectionUtils.isEmpty(sysMessages)?0:sysMessages.size();
    }
}
