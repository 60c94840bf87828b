/*
 * String codes for two kinds of user state: an account's condition, in the ACCOUNT_CONDITION_*
 * constants, and how far a user's ID card upload has progressed, in the UPLOAD_ID_CARD_STATUS_*
 * constants.
 */
package com.renrevio.walletsdk.nav.constant;

/**
 * Fields in an interface are implicitly public static final, so these compile-time constants are
 * inlined into every class that reads them; change a value and those classes must be recompiled.
 * The UPLOAD_ID_CARD_STATUS_* values are the six listed beside
 * WalletHomeUserBean.uploadIdCardStatus.
 */
public interface WalletHomeUserConstant {
    /**
     * 正常的卡片状态
     */
    String ACCOUNT_CONDITION_NORMAL = "NORMAL";
    /**
     * 睡眠的卡片状态
     */
    String ACCOUNT_CONDITION_SLEEP = "SLEEP";
    /**
     * 主动冻结的卡片状态
     */
    String ACCOUNT_CONDITION_DENY_IN = "DENY_IN";
    /**
     * 挂失
     */
    String ACCOUNT_CONDITION_DENY_OUT = "DENY_OUT";
    /**
     * 司法冻结
     */
    String ACCOUNT_CONDITION_JUSTICE_DENY_OUT = "JUSTICE_DENY_OUT";
    /**
     * 未激活
     */
    String ACCOUNT_CONDITION_INACTIVE = "INACTIVE";
    String ACCOUNT_CONDITION_CANCEL = "CANCEL";
    /**
     * 作废
     */
    String ACCOUNT_CONDITION_PRE_CANCEL = "PRE_CANCEL";
    /**
     * 止付
     */
    String ACCOUNT_CONDITION_DENY = "DENY";
    /**
     * COF要看具体错误码
     */
    String ACCOUNT_CONDITION_EXCEPTION = "EXCEPTION";
    /**
     * COF服务异常
     */
    String ACCOUNT_CONDITION_UNKNOW = "UNKNOW";


    /**
     * 未提交
     */
    String UPLOAD_ID_CARD_STATUS_NO = "NO";
    /**
     * 上传身份证, 但是身份证即将过期
     */
    String UPLOAD_ID_CARD_STATUS_EXPIRING = "EXPIRING";
    /**
     * 上传身份证, 且身份证过期
     */
    String UPLOAD_ID_CARD_STATUS_EXPIRED = "EXPIRED";
    /**
     * 身份证上传已提交, 待审核
     */
    String UPLOAD_ID_CARD_STATUS_PROCESSING = "PROCESSING";
    /**
     * 身份证上传已通过
     */
    String UPLOAD_ID_CARD_STATUS_YES = "YES";
    /**
     * 身份证上传失败
     */
    String UPLOAD_ID_CARD_STATUS_FAIL = "FAIL";


}
