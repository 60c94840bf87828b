/*
 * Every property is a var, so its hashCode changes whenever one is reassigned.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CommunityRecommondBean(
    var title: String,
    var resblockName: String,
    var resblockId: String,
    var hasMore: Boolean,
    var houseInfoList: List<HouseInfoBean>

)
