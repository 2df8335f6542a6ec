/*
 * Holds day, week and month counts as nullable Integers, filled through the no-argument
 * constructor and setters that Lombok generates.
 */
package com.company.audit.vo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class RecordStatisticsVo implements Serializable {

  private static final long serialVersionUID = -7946917369570850715L;

  /** 日数量 */
  private Integer dayCount;

  /** 周数量 */
  private Integer weekCount;

  /** 月数量 */
  private Integer monthCount;
}
