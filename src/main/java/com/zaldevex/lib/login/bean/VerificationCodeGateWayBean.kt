/*
 * Specializes LoginBaseGateWayBean with VerificationCodeRespBean as its response type.
 */
package com.zaldevex.lib.login.bean

class VerificationCodeGateWayBean: LoginBaseGateWayBean<VerificationCodeRespBean>()
