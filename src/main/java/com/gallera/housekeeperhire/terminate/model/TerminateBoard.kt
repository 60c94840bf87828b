/*
 * Board data holding a title with its pop-up detail, an update time, and nullable cancellation
 * counts, both in progress and completed, split into advance and expiry kinds, plus revocation
 * totals.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateBoard(
    var mainTitle: String? = null,
    var mainTitlePop: TitlePopBean? = null,
    var updateTime: String? = null,
    var totalCancelCount: Int? = null,
    //进行中
    var cancelling: Int? = null,
    var advanceCancelling: Int? = null,
    var expireCancelling: Int? = null,
    //已解约
    var cancelCompleted: Int? = null,
    var advanceCancelCompleted: Int? = null,
    var expireCancelCompleted: Int? = null,

    var totalRevoke: Int? = null,
    var revoking: Int? = null,
    var revokeCompleted: Int? = null,

    )
