/*
 * Exercises the login flow over HTTP using the helpers inherited from ApiTestSupport. It covers
 * the captcha image and the code kept for it in Redis, the login answer, and each refusal message.
 * It also checks the 401 answer when a token is missing, malformed, or its Redis session has been
 * removed. RedisCache and TokenHandle are injected so the test can read and remove what the server
 * keeps.
 */
package com.company.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.company.audit.framework.intercept.TokenHandle;
import com.company.audit.framework.redis.RedisCache;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class LoginApiTest extends ApiTestSupport {

    @Resource
    RedisCache redisCache;

    @Resource
    TokenHandle tokenHandle;

    @Test
    void captchaIsAPictureWhoseCodeIsKept() throws Exception {
        // No token and no body are needed, so a captcha can be fetched before any login.
        JsonNode captcha = data("/sysLogin/generatorImgCode", null, null);
        byte[] png = Base64.getDecoder().decode(captcha.get("pictureCodeImg").asText());
        assertNotNull(ImageIO.read(new ByteArrayInputStream(png)));
        // The code is kept under captcha_codes: plus the uuid from the response, which lets the
        // test read what a client would type; it must be four characters.
        Object code = redisCache.getCacheObject("captcha_codes:" + captcha.get("uuid").asText());
        assertEquals(4, code.toString().length());
    }

    @Test
    void loginGivesATokenAndRefusesBadCredentials() throws Exception {
        JsonNode login = data("/sysLogin/login", null, loginJson("admin", "cq123456"));
        assertEquals(1, login.get("sysUserInfoVo").get("id").asLong());
        assertEquals(login.get("token"), login.get("sysUserInfoVo").get("token"));

        // A body with no code field counts as an expired captcha, not a wrong one.
        refused("/sysLogin/login", null, "{\"userName\":\"admin\",\"password\":\"cq123456\"}", "验证码已失效！");
        String json = loginJson("admin", "cq123456");
        // The regex swaps the captcha answer in the JSON for 0000 to force a mismatch. The next
        // line resends the original body and gets the expired message, so a failed attempt still
        // uses up the captcha.
        refused("/sysLogin/login", null, json.replaceAll("\"code\":\"\\w+\"", "\"code\":\"0000\""), "验证码错误！");
        refused("/sysLogin/login", null, json, "验证码已失效！");

        refused("/sysLogin/login", null, loginJson("admin", "wrong"), "用户名或密码错误！");
        refused("/sysLogin/login", null, loginJson(unique("nobody"), "x"), "没有找到该用户信息，请确认后登录！");
        // A blank user name is rejected with status 400, not with a business message.
        assertEquals(400, call("/sysLogin/login", null, "{\"userName\":\" \",\"password\":\"x\"}").getResponse().getStatus());

        String token = admin();
        String disabled = unique("off");
        // Status 1 creates the account disabled, as the refusal below shows.
        newUser(token, disabled, 1, "1");
        refused("/sysLogin/login", null, loginJson(disabled, INITIAL_PASSWORD), "当前账号已经被禁用，请联系管理员！");
    }

    @Test
    void callsWithoutAValidTokenAnswer401() throws Exception {
        assertEquals(401, call("/sysUser/getSelectUser", null, null).getResponse().getStatus());
        assertEquals(401, call("/sysUser/getSelectUser", "not-a-token", null).getResponse().getStatus());

        String token = admin();
        assertEquals(200, call("/sysUser/getSelectUser", token, null).getResponse().getStatus());
        // Removing the login_ key that the token decodes to ends the session on the server while
        // the token string stays the same.
        valueOperations.getOperations().delete("login_" + tokenHandle.decodeAuth(token));
        assertEquals(401, call("/sysUser/getSelectUser", token, null).getResponse().getStatus());
    }
}
