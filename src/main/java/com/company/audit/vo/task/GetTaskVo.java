/*
 * Result of fetching an audit task: its id, audit status, audit note and a list of company fields,
 * with Lombok-generated accessors, builder and constructors.
 */
package com.company.audit.vo.task;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 获取审核任务返回结果
 **/
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetTaskVo implements Serializable {

  /**
   * Kept fixed so that serialized instances stay readable after fields change.
   */
  private static final long serialVersionUID = -5888537486943619821L;

  /** 任务Id */
  private Long taskId;

  /** 任务审核状态 */
  private Integer auditStatus;

  /** 审核说明 */
  private String specification;

  /** 企业字段信息 */
  private List<CompanyFieldVo> companyFields;
}
