/*
 * Agreement form field contract: filled from FieldInfo, validated by check() with a tip on
 * failure, read back as key and value.
 */
package com.gallera.housekeeperhire.agreement.base

import com.gallera.housekeeperhire.model.agreement.FieldInfo

interface AgreementField {
    fun initView()
    fun setData(data : FieldInfo)
    fun editable():Boolean
    fun check():Boolean
    fun checkFailedTip():String

    fun getKey() : String
    fun getValue() : String
}
