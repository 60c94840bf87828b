/*
 * Reads filter values from an Intent's string extras and tracks which of five filters still await
 * initialisation. Call getDataFromIntent first. Each isNeedInit call sets its flag from whether
 * its value is present, the matching Over call clears that value and marks the step done, and
 * isInitOver reports when all five steps are done.
 */
package com.gallera.housekeeperschedule.utils

import android.content.Intent

class ScheduleTeamIntentBean {

    /**
     * Each value stays null when its extra is absent.
     */
    var role: String? = null
    var status: String? = null
    var needCompleteDate: String? = null
    var keeperCode: String? = null
    var travelType: String? = null
    var travelCode: String? = null
    var bizType: String? = null
    var tableType: String? = null

    /**
     * All flags start true, so isInitOver returns true until an isNeedInit call finds a value;
     * bizType and tableType have no flag.
     */
    var isInitOrganizationOver = true
    var isInitRoleOver = true
    var isInitStatusOver = true
    var isInitTimeOver = true
    var isInitTypeOver = true

    fun getDataFromIntent(intent: Intent) {
        role = intent.getStringExtra("role")
        status = intent.getStringExtra("status")
        needCompleteDate = intent.getStringExtra("needCompleteDate")
        keeperCode = intent.getStringExtra("keeperCode")
        // the extra may arrive as the literal text "null"
        if ("null" == keeperCode) keeperCode = null
        travelType = intent.getStringExtra("travelType")
        // A missing or empty extra becomes "3x3", so travelType is never null or empty after this
        // call.
        if (travelType.isNullOrEmpty()) travelType = "3x3"
        travelCode = intent.getStringExtra("travelCode")
        bizType = intent.getStringExtra("bizType")
        tableType = intent.getStringExtra("tableType")
    }

    fun isNeedInitOrganization(): Boolean {
        // The flag is recomputed on every call: "K1" sets it false and returns true, while null or
        // "" sets it true and returns false.
        isInitOrganizationOver = keeperCode.isNullOrEmpty()
        return !isInitOrganizationOver
    }

    fun initOrganizationOver() {
        // Clearing keeperCode makes a later isNeedInitOrganization return false, so this step is
        // pending only once per value.
        keeperCode = null
        isInitOrganizationOver = true
    }

    fun isNeedInitRole(): Boolean {
        isInitRoleOver = role.isNullOrEmpty()
        return !isInitRoleOver
    }

    fun initRoleOver() {
        role = null
        isInitRoleOver = true
    }

    fun isNeedInitStatus(): Boolean {
        isInitStatusOver = status.isNullOrEmpty()
        return !isInitStatusOver
    }

    fun initStatusOver() {
        status = null
        isInitStatusOver = true
    }

    fun isNeedInitTime(): Boolean {
        isInitTimeOver = needCompleteDate.isNullOrEmpty()
        return !isInitTimeOver
    }

    fun initTimeOver() {
        needCompleteDate = null
        isInitTimeOver = true
    }

    fun isNeedInitType(): Boolean {
        // The type step checks travelCode, not the defaulted travelType.
        isInitTypeOver = travelCode.isNullOrEmpty()
        return !isInitTypeOver
    }

    fun initTypeOver() {
        travelCode = null
        isInitTypeOver = true
    }

    fun isInitOver(): Boolean {
        // After isNeedInitRole returns true, this stays false until initRoleOver runs.
        return isInitOrganizationOver && isInitRoleOver && isInitStatusOver && isInitTimeOver && isInitTypeOver
    }


}
