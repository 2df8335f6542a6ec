/*
 * One row of a paged task-type query, holding the id, task name, auditor, status and creation time
 * as a Long, with Lombok-generated accessors, builder and constructors.
 */
package com.company.audit.vo.task;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 分页查询任务类型
 **/
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PageTaskTypeVo implements Serializable {

  private static final long serialVersionUID = 7897873065362853651L;

  /** id */
  private Long taskTypeId;

  /** 任务名称 */
  private String taskName;

  /** 审核员 */
  private String auditor;

  /** 状态 */
  private Integer status;

  /** 创建时间 */
  private Long createdTime;
}
