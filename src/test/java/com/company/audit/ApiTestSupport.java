package com.company.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;

/**
 * Calls the service through MockMvc against the MariaDB and Redis that .ci/services starts.
 */
@SpringBootTest(properties = "audit.user.initial-password=" + ApiTestSupport.INITIAL_PASSWORD)
@AutoConfigureMockMvc
abstract class ApiTestSupport {

    /** New users' password in the tests: not the seeded admin's. */
    static final String INITIAL_PASSWORD = "Start-Pw-7";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    ValueOperations<String, Object> valueOperations;

    final ObjectMapper mapper = new ObjectMapper();

    /** A name no earlier run has used: the database outlives the tests. */
    static String unique(String prefix) {
        return prefix + System.nanoTime();
    }

    MvcResult call(String path, String token, String json) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json == null ? "{}" : json)
                .header("Authorization", token == null ? "" : token)).andReturn();
    }

    /** Calls path, expects 200, and returns the result's data. */
    JsonNode data(String path, String token, String json) throws Exception {
        MvcResult result = call(path, token, json);
        assertEquals(200, result.getResponse().getStatus(), path);
        return mapper.readTree(result.getResponse().getContentAsString(StandardCharsets.UTF_8)).get("data");
    }

    /** Calls path and expects it refused with 400 and this message. */
    void refused(String path, String token, String json, String message) throws Exception {
        MvcResult result = call(path, token, json);
        assertEquals(400, result.getResponse().getStatus(), path);
        assertEquals(message, result.getResolvedException().getMessage());
    }

    /** A login body with a fresh captcha, its code read from Redis as a person reads it off the picture. */
    String loginJson(String userName, String password) throws Exception {
        String uuid = data("/sysLogin/generatorImgCode", null, null).get("uuid").asText();
        return "{\"userName\":\"" + userName + "\",\"password\":\"" + password + "\",\"uuid\":\"" + uuid
                + "\",\"code\":\"" + valueOperations.get("captcha_codes:" + uuid) + "\"}";
    }

    String login(String userName) throws Exception {
        return login(userName, INITIAL_PASSWORD);
    }

    String login(String userName, String password) throws Exception {
        return data("/sysLogin/login", null, loginJson(userName, password)).get("token").asText();
    }

    String admin() throws Exception {
        return login("admin", "cq123456");
    }

    /** Creates a user through the API and returns its id. */
    long newUser(String token, String userName, int status, String roleIds) throws Exception {
        data("/sysUser/saveOrUpdateUser", token, "{\"userName\":\"" + userName + "\",\"nickName\":\"N" + userName
                + "\",\"status\":" + status + ",\"roleIds\":\"" + roleIds + "\"}");
        return jdbc.queryForObject("SELECT id FROM sys_user WHERE userName = ?", Long.class, userName);
    }
}
