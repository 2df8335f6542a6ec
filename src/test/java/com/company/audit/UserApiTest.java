/*
 * Tests user, role and message endpoints through the API helpers, with JDBC used only to read back
 * ids. Users and roles are created under unique() names, then read, updated, paged, listed and
 * deleted. The uniqueness rules and not-found messages are checked by matching the exact refusal
 * text. The messages test shows that creating a user sends that user one message, which only the
 * receiver can read.
 */
package com.company.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class UserApiTest extends ApiTestSupport {

    /**
     * With no roleId the save creates a role; with a roleId it updates that role. Every role built
     * here has status 0 and operateRange all.
     */
    String roleJson(Long roleId, String roleName, String roleKey) {
        return "{" + (roleId == null ? "" : "\"roleId\":" + roleId + ",") + "\"roleName\":\"" + roleName
                + "\",\"roleKey\":\"" + roleKey + "\",\"status\":0,\"operateRange\":\"all\"}";
    }

    /**
     * roleKey is the role name plus Key, and the id is read back by the unique name.
     */
    long newRole(String token, String roleName) throws Exception {
        data("/sysRole/saveOrUpdateRole", token, roleJson(null, roleName, roleName + "Key"));
        return jdbc.queryForObject("SELECT id FROM sys_role WHERE roleName = ?", Long.class, roleName);
    }

    /**
     * Scans the nodes in order and returns true at the first one whose field text equals value.
     */
    boolean listed(JsonNode nodes, String field, String value) {
        for (JsonNode node : nodes) {
            if (node.get(field).asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void newUserGetsRolesAndAMessageAndATakenNameIsRefused() throws Exception {
        String token = admin();
        String roleName = unique("role");
        long roleId = newRole(token, roleName);
        String userName = unique("u");
        // Role ids are passed as a comma-separated string, and getUser returns them in the same
        // string form.
        long userId = newUser(token, userName, 0, String.valueOf(roleId));

        JsonNode user = data("/sysUser/getUser", token, "{\"userId\":" + userId + "}");
        assertEquals(userName, user.get("userName").asText());
        assertEquals(String.valueOf(roleId), user.get("roleIds").asText());
        // A create using an already taken user name is refused.
        refused("/sysUser/saveOrUpdateUser", token, "{\"userName\":\"" + userName + "\",\"roleIds\":\"1\"}",
                "当前账号已经注册过，无需重复注册！");

        long otherRole = newRole(token, unique("role"));
        // Including userId makes the save an update: nickName changes and roleIds replaces the old
        // role.
        data("/sysUser/saveOrUpdateUser", token, "{\"userId\":" + userId + ",\"userName\":\"" + userName
                + "\",\"nickName\":\"Renamed\",\"roleIds\":\"" + otherRole + "\"}");
        user = data("/sysUser/getUser", token, "{\"userId\":" + userId + "}");
        assertEquals("Renamed", user.get("nickName").asText());
        assertEquals(String.valueOf(otherRole), user.get("roleIds").asText());
        // Renaming a user to another user's name is refused with the same message as a duplicate
        // create.
        refused("/sysUser/saveOrUpdateUser", token, "{\"userId\":" + userId + ",\"userName\":\"admin\",\"roleIds\":\"1\"}",
                "当前账号已经注册过，无需重复注册！");
        refused("/sysUser/getUser", token, "{\"userId\":-1}", "没有找到该用户信息！");
    }

    @Test
    void messagesAreListedCountedReadAndMarkedRead() throws Exception {
        String userName = unique("m");
        String admin = admin();
        newUser(admin, userName, 0, "1");
        String token = login(userName);

        JsonNode messages = data("/sysMessage/getListMessage", token, null);
        // A new user receives one message holding the user name and, after a line break, the
        // initial password.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).get("message").asText().contains(userName + "\n初始密码：" + INITIAL_PASSWORD));

        String messageId = "{\"messageId\":" + messages.get(0).get("messageId").asLong() + "}";
        // Messages belong to their receiver, so the admin who created the user gets not found both
        // when reading the message and when marking it read.
        refused("/sysMessage/getMessage", admin, messageId, "没有找到该通知消息！");
        refused("/sysMessage/updateReadStatus", admin, messageId, "没有找到该通知消息！");
        assertEquals(1, data("/sysMessage/getMessageCount", token, null).asInt());
        JsonNode message = data("/sysMessage/getMessage", token, messageId);
        assertEquals("管理员", message.get("sender").asText());
        // sender resolves to the admin's display name, and the detail view keeps the createdTime
        // shown in the list.
        assertEquals(messages.get(0).get("createdTime"), message.get("createdTime"));
        // Marking the message read drops the unread count from 1 to 0.
        data("/sysMessage/updateReadStatus", token, messageId);
        assertEquals(0, data("/sysMessage/getMessageCount", token, null).asInt());
        refused("/sysMessage/getMessage", token, "{\"messageId\":-1}", "没有找到该通知消息！");
    }

    @Test
    void usersAreSelectedPagedWithRoleNamesAndDeleted() throws Exception {
        String token = admin();
        String roleName = unique("role");
        long roleId = newRole(token, roleName);
        String userName = unique("p");
        long userId = newUser(token, userName, 0, String.valueOf(roleId));
        String disabled = unique("off");
        newUser(token, disabled, 1, "1");

        JsonNode page = data("/sysUser/getPageUser", token,
                "{\"pager\":{\"current\":1,\"size\":10},\"content\":{\"userName\":\"" + userName + "\"}}");
        assertEquals(1, page.get("pager").get("total").asLong());
        // Each page record carries the name of the user's role.
        assertEquals(roleName, page.get("records").get(0).get("roleName").asText());

        JsonNode selectable = data("/sysUser/getSelectUser", token, null);
        // Users are matched by nickName N plus the user name; the user created with status 1 must
        // be left out of the selectable list.
        assertTrue(listed(selectable, "nickName", "N" + userName));
        assertFalse(listed(selectable, "nickName", "N" + disabled));

        data("/sysUser/deleteUser", token, "{\"userId\":" + userId + "}");
        assertFalse(listed(data("/sysUser/getSelectUser", token, null), "nickName", "N" + userName));
        // A deleted account cannot log in and gets its own message, distinct from the not-found
        // one.
        refused("/sysLogin/login", null, loginJson(userName, INITIAL_PASSWORD), "账号已被删除！");
        refused("/sysUser/deleteUser", token, "{\"userId\":-1}", "没有找到该用户信息！");
    }

    @Test
    void roleNamesAndKeysStayUnique() throws Exception {
        String token = admin();
        String roleName = unique("role");
        long roleId = newRole(token, roleName);
        // A new role with a taken name is refused even with a fresh key; the next call shows that
        // a fresh name with a taken key is refused too.
        refused("/sysRole/saveOrUpdateRole", token, roleJson(null, roleName, unique("k")),
                "新增角色'" + roleName + "'失败，角色名称已存在！");
        String newName = unique("n");
        refused("/sysRole/saveOrUpdateRole", token, roleJson(null, newName, roleName + "Key"),
                "新增角色'" + newName + "'失败，角色权限已存在");
        // Updating a role with its own unchanged name is allowed, so the name check leaves out the
        // role being updated.
        data("/sysRole/saveOrUpdateRole", token, roleJson(roleId, roleName, roleName + "Key2"));
        assertEquals(roleName + "Key2", data("/sysRole/getRole", token, "{\"roleId\":" + roleId + "}").get("roleKey").asText());

        String otherName = unique("role");
        long otherId = newRole(token, otherName);
        // Moving another role onto a taken name is refused on update.
        refused("/sysRole/saveOrUpdateRole", token, roleJson(otherId, roleName, otherName + "Key"),
                "修改角色'" + roleName + "'失败，角色名称已存在");
    }

    @Test
    void rolesAreReadPagedGroupedAndDeleted() throws Exception {
        String token = admin();
        String roleName = unique("role");
        long roleId = newRole(token, roleName);

        JsonNode role = data("/sysRole/getRole", token, "{\"roleId\":" + roleId + "}");
        assertEquals(roleName, role.get("roleName").asText());
        assertEquals("all", role.get("operateRange").asText());

        JsonNode page = data("/sysRole/getPageRole", token,
                "{\"pager\":{\"current\":1,\"size\":10},\"content\":{\"roleName\":\"" + roleName + "\",\"roleKey\":\"" + roleName + "\"}}");
        assertEquals(1, page.get("pager").get("total").asLong());
        assertEquals(roleId, page.get("records").get(0).get("roleId").asLong());
        // getRoleGroup lists roles as nodes whose code is the role id as a string.
        assertTrue(listed(data("/sysRole/getRoleGroup", token, null), "code", String.valueOf(roleId)));

        // After deletion the role is gone from both the group list and the paged search.
        data("/sysRole/deleteRole", token, "{\"roleId\":" + roleId + "}");
        assertFalse(listed(data("/sysRole/getRoleGroup", token, null), "code", String.valueOf(roleId)));
        assertEquals(0, data("/sysRole/getPageRole", token,
                "{\"pager\":{\"current\":1,\"size\":10},\"content\":{\"roleName\":\"" + roleName + "\"}}").get("pager").get("total").asLong());
        refused("/sysRole/getRole", token, "{\"roleId\":-1}", "没有找到该角色信息！");
    }
}
