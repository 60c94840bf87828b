package com.zaldevex.arch.lvb.commondef;

/**
 * 直播房间的公共定义。
 */
public class MLVBCommonDef {

    /** 对房间自定义字段的操作 */
    public enum CustomFieldOp {
        /** 设置 */
        SET,
        /** 加计数 */
        INC,
        /** 减计数 */
        DEC
    }
}
