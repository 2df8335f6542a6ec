/*
 * Holds shared constants: integer flags 0 and 1, cache key prefixes, expiry values, a default
 * password for new users, the logout path, and the URL list that the login check skips.
 */
package com.company.audit.constant;

/**
 * 系统常量
 *
 */
public class SystemConstant {

	/**
	 * 常量 : False
	 */
	public static final Integer SYS_FALSE = 0;

	/**
	 * 常量 : True
	 */
	public static final Integer SYS_TRUE = 1;

	/**
	 * Kept as a String rather than a number, unlike the integer flags above.
	 */
	public static final String MINUS_ONE = "-1";


	/** 登录缓存key */
	public static final String CACHE_NAME = "login_";

	/*登录过期时间*/
	public static final Integer EXPIRE_LOGIN=480;

	/*新用户默认密码*/
	public static final String DEFAULTPWD="CHANGE_ME";

	/*退出路径*/
	public static final String LOGIN_OUT="/userInfo/logout";
	
    /** 缓存验证码的Key */
    public static final String CAPTCHA_CODE_KEY = "captcha_codes:";
    
    /** 验证码有效期 */
    public static final Integer CAPTCHA_EXPIRATION = 2;

	/**
	 * 登录时不拦载URL
	 */
	public static String [] LOGIN_VERIFY_EXCLUDE_URL={
			"/sysLogin/login",
			"/sysLogin/generatorImgCode",
			"/auditTask/initiateAudit",
	};
	
}
