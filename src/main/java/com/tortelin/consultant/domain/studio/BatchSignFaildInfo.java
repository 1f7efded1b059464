/*
 * Carries a message text and the name of the trainee it concerns.
 */
package com.tortelin.consultant.domain.studio;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchSignFaildInfo {
    // 提示信息
    public String message;
    // 学生姓名
    public String traineeName;
}
