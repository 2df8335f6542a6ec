/*
 * Keeps one user info object per thread: setUser stores it for the calling thread and getUser
 * reads it back on that same thread.
 */
package com.company.audit.common.utils;

import com.company.audit.vo.user.SysUserInfoVo;

/**
 * @Description 记录当前登录的用户信息
 */
public class UserUtils {
    private static ThreadLocal<SysUserInfoVo> userThreadLocal = new ThreadLocal<>();

    public static void setUser(SysUserInfoVo sysUserInfoVo){
        userThreadLocal.set(sysUserInfoVo);
    }

    public static SysUserInfoVo getUser(){
        // Returns null on a thread where setUser was never called.
        return userThreadLocal.get();
    }
}
