/*
 * Drives audit fields, task types, task creation, auditing and statistics through the API, and
 * checks the results against the database with JDBC. Helpers create task types and companies and
 * read back their ids by unique name. initiate turns a company into one pending task per enabled
 * type, and audit passes or refuses a single task. Several tests build on that chain: a task type
 * must exist before initiate, and initiate must run before audit. Counts are mostly compared
 * before and after an action because other tests write to the same tables.
 */
package com.company.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class TaskApiTest extends ApiTestSupport {

    /** Creates an enabled task type through the API and returns its id. */
    long newTaskType(String token, String taskName, String auditor, String fieldIds) throws Exception {
        // Status 0 saves the type as enabled; fieldIds is a comma-separated list of field ids.
        data("/auditTaskType/saveOrUpdateTaskType", token, "{\"taskName\":\"" + taskName + "\",\"auditor\":\"" + auditor
                + "\",\"status\":0,\"fieldIds\":\"" + fieldIds + "\"}");
        // The id is read back by name; queryForObject needs exactly one row, so every caller
        // passes a unique() name.
        return jdbc.queryForObject("SELECT id FROM as_audit_task_type WHERE taskName = ?", Long.class, taskName);
    }

    /**
     * Inserts the company directly into sys_company, bypassing the API, with a fixed legal person
     * that getTask is later expected to return.
     */
    long newCompany(String companyName) {
        jdbc.update("INSERT INTO sys_company (companyName, legalPerson) VALUES (?, 'Zhang San')", companyName);
        return jdbc.queryForObject("SELECT id FROM sys_company WHERE companyName = ?", Long.class, companyName);
    }

    /**
     * No token is passed, so initiating needs no login. The returned task ids are ordered by id,
     * and later tests index this list by position.
     */
    List<Long> initiate(long companyId, String authenticationNo) throws Exception {
        data("/auditTask/initiateAudit", null, "{\"companyId\":" + companyId + ",\"authenticationNo\":\"" + authenticationNo + "\"}");
        return jdbc.queryForList("SELECT id FROM as_audit_task WHERE authenticationNo = ? ORDER BY id", Long.class, authenticationNo);
    }

    /**
     * auditResult is r followed by the task id, which lets a test match the stored disable reason
     * to one particular task.
     */
    void audit(String token, long taskId, int auditStatus) throws Exception {
        data("/auditTask/auditTask", token, "{\"taskId\":" + taskId + ",\"auditStatus\":" + auditStatus + ",\"auditResult\":\"r" + taskId + "\"}");
    }

    @Test
    void auditFieldsAreAddedAndListedWhileNotDeleted() throws Exception {
        String token = admin();
        // The count is taken first because saveAuditField also runs in other tests, so absolute
        // sizes cannot be relied on.
        int before = data("/auditField/getSelectAuditField", token, null).size();
        data("/auditField/saveAuditField", token, null);
        JsonNode fields = data("/auditField/getSelectAuditField", token, null);
        // One saveAuditField call adds eleven fields after the existing ones, so the last new
        // entry, at index before + 10, is the idCardPhotos field.
        assertEquals(before + 11, fields.size());
        assertEquals("idCardPhotos", fields.get(before + 10).get("companyField").asText());

        // Setting deleted to 1 on the first new field must drop it from the list, so the count
        // falls by one.
        jdbc.update("UPDATE as_audit_field SET deleted = 1 WHERE id = ?", fields.get(before).get("fieldId").asLong());
        assertEquals(before + 10, data("/auditField/getSelectAuditField", token, null).size());
    }

    @Test
    void taskTypeIsSavedUpdatedReadPagedAndDeleted() throws Exception {
        String token = admin();
        String taskName = unique("type");
        long id = newTaskType(token, taskName, "1", "1,2");
        // Sending the id turns the save into an update. fieldIds 3 replaces the earlier 1,2 rather
        // than adding to it, as the single entry checked below shows.
        data("/auditTaskType/saveOrUpdateTaskType", token, "{\"taskTypeId\":" + id + ",\"taskName\":\"" + taskName
                + "\",\"auditor\":\"1\",\"status\":0,\"fieldIds\":\"3\"}");

        JsonNode taskType = data("/auditTaskType/getTaskType", token, "{\"taskTypeId\":" + id + "}");
        // auditor holds user ids, and the read resolves id 1 to that user's display name.
        assertEquals("管理员", taskType.get("auditorName").asText());
        assertEquals(1, taskType.get("fieldIds").size());
        assertEquals("3", taskType.get("fieldIds").get(0).get("code").asText());

        JsonNode page = data("/auditTaskType/getPageTaskType", token,
                "{\"pager\":{\"current\":1,\"size\":5},\"content\":{\"taskName\":\"" + taskName + "\"}}");
        // Filtering by the unique name gives a total of 1. The next query has empty content and
        // page size 1: its total counts every non-deleted type, while records holds only one page.
        assertEquals(1, page.get("pager").get("total").asLong());
        assertEquals(id, page.get("records").get(0).get("taskTypeId").asLong());
        assertEquals("管理员", page.get("records").get(0).get("auditor").asText());
        long all = jdbc.queryForObject("SELECT COUNT(*) FROM as_audit_task_type WHERE deleted = 0", Long.class);
        page = data("/auditTaskType/getPageTaskType", token, "{\"pager\":{\"current\":1,\"size\":1},\"content\":{}}");
        assertEquals(all, page.get("pager").get("total").asLong());
        assertEquals(1, page.get("records").size());

        data("/auditTaskType/deleteTaskType", token, "{\"taskTypeId\":" + id + "}");
        // Deletion is soft: the row stays in the table with deleted set to 1.
        assertEquals(1, jdbc.queryForObject("SELECT deleted FROM as_audit_task_type WHERE id = ?", Integer.class, id));
        refused("/auditTaskType/getTaskType", token, "{\"taskTypeId\":-1}", "没有找到该任务类型信息！");
        refused("/auditTaskType/deleteTaskType", token, "{\"taskTypeId\":-1}", "没有找到该任务类型信息！");
    }

    @Test
    void initiateAuditNeedsNoLoginAndMakesATaskPerEnabledType() throws Exception {
        String token = admin();
        long disabled = newTaskType(token, unique("off"), "1", "1");
        // Status 1 disables the type, so initiate must make no task for it.
        jdbc.update("UPDATE as_audit_task_type SET status = 1 WHERE id = ?", disabled);
        // Expected type ids are read after disabling and before initiating, ordered to match the
        // taskTypeId order used below.
        List<Long> enabled = jdbc.queryForList("SELECT id FROM as_audit_task_type WHERE status = 0 AND deleted = 0 ORDER BY id", Long.class);

        String authenticationNo = unique("A");
        List<Long> tasks = initiate(newCompany(unique("co")), authenticationNo);
        // There is exactly one task per enabled type, and each starts with auditStatus 0.
        assertEquals(enabled, jdbc.queryForList("SELECT taskTypeId FROM as_audit_task WHERE authenticationNo = ? AND auditStatus = 0 ORDER BY taskTypeId",
                Long.class, authenticationNo));
        assertEquals(enabled.size(), tasks.size());
    }

    @Test
    void pendingTasksShowOnlyForTheirTypesAuditors() throws Exception {
        String token = admin();
        String auditor = unique("aud");
        String other = unique("oth");
        long auditorId = newUser(token, auditor, 0, "1");
        newUser(token, other, 0, "1");
        String taskName = unique("pend");
        // auditor is a comma-separated list of user ids that includes the new auditor but not the
        // other user, so the other user must see no pending task.
        newTaskType(token, taskName, "1," + auditorId, "1");
        String companyName = unique("co");
        initiate(newCompany(companyName), unique("P"));

        JsonNode pending = data("/auditTask/getPendingTask", login(auditor), null);
        // The new auditor is listed on no other type, so exactly one pending task is expected,
        // carrying its type name and company name.
        assertEquals(1, pending.size());
        assertEquals(taskName, pending.get(0).get("taskName").asText());
        assertEquals(companyName, pending.get(0).get("companyName").asText());
        assertEquals(0, data("/auditTask/getPendingTask", login(other), null).size());
    }

    @Test
    void getTaskGivesTheCompanysValuesOfTheTypesFields() throws Exception {
        String token = admin();
        // Guarantees that companyName and legalPerson fields exist. Each save adds another set, so
        // MAX(id) picks the newest copy.
        data("/auditField/saveAuditField", token, null);
        long nameField = jdbc.queryForObject("SELECT MAX(id) FROM as_audit_field WHERE companyField = 'companyName'", Long.class);
        long personField = jdbc.queryForObject("SELECT MAX(id) FROM as_audit_field WHERE companyField = 'legalPerson'", Long.class);
        long typeId = newTaskType(token, unique("get"), "1", nameField + "," + personField);
        String companyName = unique("co");
        String authenticationNo = unique("G");
        initiate(newCompany(companyName), authenticationNo);
        // Picks this test's own type out of all the tasks made for the authentication number.
        long taskId = jdbc.queryForObject("SELECT id FROM as_audit_task WHERE authenticationNo = ? AND taskTypeId = ?",
                Long.class, authenticationNo, typeId);

        JsonNode task = data("/auditTask/getTask", token, "{\"taskId\":" + taskId + "}");
        assertEquals(0, task.get("auditStatus").asInt());
        // companyFields follow the order of the type's fieldIds: first the name field, then the
        // legal person field.
        assertEquals(companyName, task.get("companyFields").get(0).get("fieldValue").asText());
        assertEquals("Zhang San", task.get("companyFields").get(1).get("fieldValue").asText());
        refused("/auditTask/getTask", token, "{\"taskId\":-1}", "没有找到该审核任务信息！");
    }

    @Test
    void companyIsCertifiedOnceAllTasksPassAndFailsIfOneIsRefused() throws Exception {
        String token = admin();
        // Adds one more enabled type so the company gets at least one task.
        newTaskType(token, unique("two"), "1", "1");
        long passed = newCompany(unique("co"));
        List<Long> tasks = initiate(passed, unique("OK"));
        // With three tasks, authenticationStatus reads 0 after the first and second pass and 1
        // after the third, so certification waits until every task has passed.
        for (int i = 0; i < tasks.size(); i++) {
            audit(token, tasks.get(i), 1);
            int expected = i == tasks.size() - 1 ? 1 : 0;
            assertEquals(expected, jdbc.queryForObject("SELECT authenticationStatus FROM sys_company WHERE id = ?", Integer.class, passed));
        }

        long failed = newCompany(unique("co"));
        String authenticationNo = unique("NO");
        tasks = initiate(failed, authenticationNo);
        // auditStatus -1 refuses the first task; passing the remaining tasks afterwards does not
        // lift the company back from -1.
        audit(token, tasks.get(0), -1);
        for (Long taskId : tasks.subList(1, tasks.size())) {
            audit(token, taskId, 1);
        }
        assertEquals(-1, jdbc.queryForObject("SELECT authenticationStatus FROM sys_company WHERE id = ?", Integer.class, failed));
        // The disable reason stored for the authentication number is the refused task's
        // auditResult.
        assertEquals("r" + tasks.get(0), jdbc.queryForObject("SELECT disableReason FROM as_certification_result WHERE authenticationNo = ?",
                String.class, authenticationNo));
        // Each audit, whether it passes or refuses, writes one record for auditor 1, the admin who
        // made them.
        assertEquals(tasks.size(), jdbc.queryForObject("SELECT COUNT(*) FROM as_audit_record r JOIN as_audit_task t ON t.id = r.taskId "
                + "WHERE t.authenticationNo = ? AND r.auditorId = 1", Integer.class, authenticationNo));
        refused("/auditTask/auditTask", token, "{\"taskId\":-1,\"auditStatus\":1}", "没有找到该审核任务信息！");
    }

    @Test
    void statisticsFollowTheAuditsMade() throws Exception {
        String token = admin();
        newTaskType(token, unique("stat"), "1", "1");
        List<Long> tasks = initiate(newCompany(unique("co")), unique("S"));
        // Counts are compared before and after a single audit because other tests also audit
        // tasks.
        JsonNode before = data("/auditRecord/getTaskCountStatistics", token, null);
        audit(token, tasks.get(0), 1);
        JsonNode after = data("/auditRecord/getTaskCountStatistics", token, null);
        for (String count : new String[]{"dayCount", "weekCount", "monthCount"}) {
            assertEquals(before.get(count).asInt() + 1, after.get(count).asInt(), count);
        }

        JsonNode detail = data("/auditRecord/getTaskDoneDetail", token, null);
        double total = jdbc.queryForObject("SELECT COUNT(*) FROM as_audit_task WHERE deleted = 0", Double.class);
        double undone = jdbc.queryForObject("SELECT COUNT(*) FROM as_audit_task WHERE deleted = 0 AND auditStatus = 0", Double.class);
        // undoneRate is the percentage of non-deleted tasks still at auditStatus 0, and doneRate
        // is the rest. For example, 3 undone out of 12 gives 25.0 and 75.0; the tolerance absorbs
        // floating-point rounding.
        assertEquals(undone / total * 100, detail.get("undoneRate").asDouble(), 1e-9);
        assertEquals((total - undone) / total * 100, detail.get("doneRate").asDouble(), 1e-9);
    }
}
