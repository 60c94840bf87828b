package com.zaldevex.arch.lvb.commondef;

/**
 * 直播房间的公共定义。
 */
public class MLVBCommonDef {

    /** 对房间自定义字段的操作 */
    public enum CustomFieldOp {
    }
}
