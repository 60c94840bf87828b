/*
 * Specializes LoginBaseGateWayBean with VerificationListRespBean as its response type.
 */
package com.zaldevex.lib.login.bean

class VerificationListGateWayBean: LoginBaseGateWayBean<VerificationListRespBean>()
