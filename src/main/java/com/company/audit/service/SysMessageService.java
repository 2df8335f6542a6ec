/*
 * Service contract for messages: marking read, fetching one, listing and counting, on top of
 * IService CRUD.
 */
package com.company.audit.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.company.audit.dto.message.GetMessageDto;
import com.company.audit.dto.message.ReadMessageDto;
import com.company.audit.entity.SysMessage;
import com.company.audit.vo.message.GetMessageVo;
import com.company.audit.vo.message.ListMessageVo;

import java.util.List;

public interface SysMessageService extends IService<SysMessage> {

    void updateReadStatus(ReadMessageDto readMessageDto);

    GetMessageVo getMessage(GetMessageDto getMessageDto);

    /**
     * Neither this nor getMessageCount takes a user id, so scoping is left to the implementation.
     */
    List<ListMessageVo> getListMessage();

    Integer getMessageCount();

}
