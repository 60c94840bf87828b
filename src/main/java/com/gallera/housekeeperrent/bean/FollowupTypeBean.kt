/*
 * Wraps the follow-up entry list; the field is nullable and defaults to empty.
 */
package com.gallera.housekeeperrent.bean

import com.alibaba.fastjson.annotation.JSONCreator
import java.util.ArrayList

data class FollowupTypeBean @JSONCreator constructor(
    val followupTypeList: List<FollowupType>? = ArrayList(),
) {
}
