/*
 * Bundles tags, a code, several time strings and lists of bills, buttons and agreements into one
 * object; all of these are nullable and default to null.
 */
package com.gallera.housekeeperhire.terminate.model

/**
 * specialApproval is an Int rather than a Boolean; isUnflod starts true and isShowUnfold starts
 * false, and these two are the only fields with non-null defaults.
 */
class TerminateInfoBean(
    var tagList: List<String>? = null, // 标签列表
    var cancelCode: String? = null, // 退租单号
    var cancelInitiateTime: String? = null, // 退租发起时间
    var cancelSettlementTime: String? = null, // 退租清算时间
    var cancelCompleteDate: String? = null, // 退租完成日期
    var undoCancelInitiateTime: String? = null, // 撤销退租发起时间
    var undoCancelCompleteTime: String? = null, // 撤销退租完成时间
    var protocolEntryPerson: String? = null, // 协议录入人
    var billInfoList: List<BillInfo>? = null, // 账单
    var specialApproval: Int? = null, // 是否特批方案标记
    var buttonList: List<ButtonInfo>? = null, // 按钮列表
    var billPromptInfo: String? = null, // 导入成功前的提示
    var agreementLIst: List<AgreementRpcResponse>? = null,

    // 展开收起
    var isUnflod: Boolean = true,
    var isShowUnfold: Boolean = false
)
