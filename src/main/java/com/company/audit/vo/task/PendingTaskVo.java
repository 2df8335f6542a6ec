/*
 * One row of the pending-task list: task id, task type name, company name, authentication number
 * and creation time, gathered into one serializable object with a Lombok builder.
 */
package com.company.audit.vo.task;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PendingTaskVo implements Serializable {

    private static final long serialVersionUID = 5849393787592216601L;

    /**
     * 任务Id
     */
    private Long taskId;

    /**
     * 任务类型名称
     */
    private String taskName;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 认证编号
     */
    private String authenticationNo;

    /**
     * 创建时间
     */
    private Long createdTime;

}
