/*
 * Describes one feedback form field: its type, code, label, sort index and its values as a list of
 * strings.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class FeedbackInfoModel {
    public String type;//字段类型
    public String fieldCode;
    public String field;
    public String gjfk;
    public String index;//排序字段
    public List<String> value ;
}
