/*
 * Pairs a progress bean with a TerminateInfoBean; either part may be null.
 */
package com.gallera.housekeeperhire.terminate.model

class TerminateProgressInfoBean(
    var cancelProgressInfo: TerminateProgressBean? = null,
    var cancelInfo: TerminateInfoBean? = null
)
