/*
 * Carries two ParamStatusModel lists as public fields, with no logic.
 */
package com.zaldevex.bean;

import java.util.List;

public class HireReleaseSearchBean {
    public List<ParamStatusModel> resblocks;// 小区
    public List<ParamStatusModel> auditStatus; // 审核状态
}
