/*
 * Carries a task's done and undone rates as Strings, so their text format is set by whoever builds
 * the object through the builder or constructors.
 */
package com.company.audit.vo.task;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 任务完成情况明细
 **/

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskDoneDetailVo implements Serializable {

  private static final long serialVersionUID = 6131906589254135943L;

  /** 完成率 */
  private String doneRate;

  /** 未完成率 */
  private String undoneRate;

}
