/*
 * Describes a task type with its id, name, auditor, auditor name, audit status and a node list of
 * fields; Lombok generates accessors, equality, builder and constructors.
 */
package com.company.audit.vo.task;

import com.company.api.java.vo.Node;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GetTaskTypeVo implements Serializable {

    /**
     * Kept constant so serialized task types stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 5676573596234357136L;

    /**
     * 任务类型表id
     */
    private Long taskTypeId;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 审核人
     */
    private String auditor;

    /**
     * 审核人名称
     */
    private String auditorName;

    /**
     * 审核状态
     */
    private Integer status;

    /**
     * 字段集合
     */
    private List<Node> fieldIds;
}
