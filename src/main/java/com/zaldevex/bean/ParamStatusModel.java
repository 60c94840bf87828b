package com.zaldevex.bean;

/**
 * @description: ParamStatusModel
 * @package: com.zaldevex.bean
 */
public class ParamStatusModel {
    public String key; // 0 失败, 1 成功, -1 已提交但不完整
    /**
     * value is free text. The key codes above are Strings, so compare "-1", not -1.
     */
    public String value;
}
