/*
 * Provides the login entry points under /sysLogin. One asks the picture code service for a new
 * image code. The other validates the login body and returns the login service's result. Both
 * paths are listed in SystemConstant.LOGIN_VERIFY_EXCLUDE_URL as excluded from the login check.
 */
package com.company.audit.controller;

import com.company.api.base.ResultT;
import com.company.audit.dto.login.LoginAuthDto;
import com.company.audit.service.impl.PictureCodeService;
import com.company.audit.service.impl.SysLoginService;
import com.company.audit.vo.login.LoginAuthVo;
import com.company.audit.vo.login.PictureCodeVo;

import java.io.IOException;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统登录接口
 * </p>
 */
@RestController
@RequestMapping("/sysLogin")
public class SysLoginController {

    @Resource
    private PictureCodeService pictureCodeService;

    @Resource
    private SysLoginService sysLoginService;

    /**
     * An IOException from image generation is declared rather than caught, so it propagates out of
     * the handler.
     */
    @PostMapping(value = "/generatorImgCode")
    public ResultT<PictureCodeVo> generatorImgCode() throws IOException {
        return ResultT.ok(pictureCodeService.generatorImgCode());
    }

    @PostMapping(value = "/login")
    public ResultT<LoginAuthVo> login(@Valid @RequestBody LoginAuthDto loginAuthDto) {
        return ResultT.ok(sysLoginService.login(loginAuthDto));
    }

}
