/*
 * Defines fixed Chinese screen names as compile-time string constants, one per page or list. The
 * constant name identifies the screen and the value is its readable title. Because these are const
 * val, Kotlin inlines each value where it is used, so a changed value only reaches a caller once
 * that caller is recompiled. Every value here is distinct, so each title maps back to exactly one
 * constant.
 */
package com.gallera.commonlib.echodaragview

object EchoPageCodeValue {

    //我的服务指数
    const val KEEPER_OVER_VIEW_ACTIVITY = "我的服务指数"

    //看房中
    const val ITINERARY_ACTIVITY = "看房中"

    /**
     * This is the title of the new-signing asset plan page.
     */
    const val RENT_PLAN_ACTIVITY = "新签资产计划书"

    //修改客源
    const val UPDATE_CUSTOMER = "修改客源"

    //创建客源
    const val CREATE_CUSTOMER = "创建客源"

    /**
     * This is the title of the public-pool ("high seas") list.
     */
    const val HIGH_SEA_LIST_FRAGMENT = "公海列表"

    //续约客源列表
    const val RENEW_CUSTOMER_LIST_ACTIVITY = "续约客源列表"

    //续约客源详情界面
    const val RENEW_CUSTOMER_DETAIL_ACTIVITY = "续约客源详情"

    //续约商机详情界面
    const val RENEW_BUSOPPDETAIL_ACTIVITY = "续约详情"

    /**
     * This is the title of the owner leads page, whose detail page is CLUE_DETAIL_ACTIVITY.
     */
    const val OWER_CLUE_ACTIVITY = "业主线索"

    //业主线索详情
    const val CLUE_DETAIL_ACTIVITY = "业主线索详情"

    //业主续约页面
    const val OWNER_RENEWAL_ACTIVITY = "续约列表"

    //行程总结
    const val ADD_SEE_NOTE_ACTIVITY = "行程总结"

    //制定看房行程
    const val TRIP_INFO_ACTIVITY = "制定看房行程"

    //新签预约实勘
    const val APPOINTMENT_SURVEY_ACTIVITY = "新签预约实勘"

    //新签最新备注（全部备注）
    const val REMARK_OPERATION_ACTIVITY = "新签最新备注（全部备注）"

    //跟进必问编辑页面
    const val EDIT_FOLLOEUP_DETAIL_ACTIVITY = "编辑跟进详情 (进展必问编辑页)"

    //管家im列表
    const val CHAT_LIST_FRAGMENT = "管家im列表"

    //管家im会话
    const val CONVERSATION_CHAT_ACTIVITY = "管家im会话"

    //租期客户回访（业主）
    const val OWNER_ADD_FOLLOW_UP_CUSTOMER_ACTIVITY = "租期客户回访（业主）"

    //租期客户回访（租客）
    const val CUSTOMER_ADD_FOLLOW_UP_CUSTOMER_ACTIVITY = "租期客户回访（租客）"

    //我的客户（租客）租期用户线索
    const val CUSTOMER_MY_CUSTOMER_RENT_DETAIL_ACTIVITY = "租期客户详情（租客）"

    //租期客户（租客）
    const val CUSTOMER_LEASE_CUSTOMER_ACTIVITY = "租期客户列表（租客）"

    //我的客户（业主）同业主详情
    const val OWNER_MY_CUSTOMER_RENT_DETAIL_ACTIVITY = "租期客户详情（业主）"

    //租期客户（业主）
    const val OWNER_LEASE_CUSTOMER_ACTIVITY = "租期客户列表（业主）"

    //客户详情
    const val CUSTOMER_DETAIL_ACTIVITY = "客户详情"

    //为客户选房
    const val LOOK_HOUSE_CHOOSE_ACTIVITY = "为客户选房"

    //（历史看房单）看房反馈
    const val LOOK_HOUSE_HISTORY_ACTIVITY = "历史看房单"

    //新签参与转化新签客源
    const val NEW_SIGN_ACTIVITY = "新签客源列表"

    //新签客源详情页
    const val DEAL_DETAIL_ACTIVITY = "新签客源详情页（交易详情页）"

    //新签商机列表
    const val BUSOPP_ACTIVITY = "新签商机列表"

    //新签商机详情
    const val BUSOPP_DETAIL_ACTIVITY = "新签商机详情"

    //线索池列表
    const val CLUE_POOL_LIST_FRAGMENT= "线索池列表"

    //客源列表
    const val CUSTOMER_LIST_FRAGMENT= "客源列表"

    //新签推荐商机
    const val RECOMMEND_BUSOPP_LIST_ACTIVITY= "新签商机推荐列表"

    //新签推荐商机详情
    const val RECOMMEND_BUSOPP_DETAIL_ACTIVITY= "新签推荐商机详情"

    //新签报价
    const val NEW_SURVEY_ACTIVITY = "新签报价"

    //新签报价进度
    const val SURVEY_PRICE_SCHEDUEL_ACTIVITY = "新签报价进度"

    //新签实勘信息（实勘记录页）
    const val SURVEY_RECORD_LIST_ACTIVITY = "新签实勘信息（实勘记录页）"

    //排行榜F
    const val SERVICE_RANKING_LIST_ACTIVITY = "排行榜F"

    //新签增益等级详情
    const val GAIN_LEVEL_DETAIL_ACTIVITY = "新签增益等级详情"

    //新签报价单列表
    const val QUOTE_ORDER_LIST_ACTIVITY = "新签报价列表"

    //新签业主及房源画像
    const val OWNER_HOUSEPIC_DETAIL_ACTIVITY = "新签业主及房源画像"

    //新签业主及房源画像编辑
    const val OWNER_PICEDIT_ACTIVITY = "新签业主及房源画像编辑"

    //新签租客承租画像
    const val CUSTOMER_PORTRAIT_ACTIVITY = "用户找房报告（用户画像）"

    /**
     * This is the title of the list of customers cancelling a contract.
     */
    const val ORDER_CANCEL_ACTIVITY = "解约客源列表"

    /**
     * This is the detail page for a customer in the ORDER_CANCEL_ACTIVITY list.
     */
    const val ORDER_CANCEL_DETAIL_ACTIVITY = "解约客源详情"

    //解约录入跟进
    const val TYPE_IN_FOLLOW_ACTIVITY = "解约录入跟进"

    /**
     * This is the new-signing quote detail page, which is separate from NEW_SURVEY_ACTIVITY and
     * QUOTE_ORDER_LIST_ACTIVITY.
     */
    const val HEART_QUOTE_DETAIL_ACTIVITY = "新签报价详情"

    //搜索房源页（添加房源）
    const val SEARCH_HOUSE_POP_ACTIVITY = "搜索房源页（添加房源）"

    //服务指数解读
    const val SCORE_UNSCRAMBLE_ACTIVITY = "服务指数解读"

    //租客我的企微客户
    const val BIND_ENTERPRISE_WECHAT_ACTIVITY = "绑定我的企微客户"

    //量房等级
    const val MEASURE_LEVEL = "量房等级"

    //量房明细
    const val MESURE_DATA = "量房明细"

    /**
     * This is the title of this week's renovation review, which the value's bracketed part calls
     * renovation capacity statistics.
     */
    const val DESIGN_POWER_STATIC_ACTIVITY = "本周可装修梳理（装修产能统计）"

    //设计需求跟进备忘
    const val REQUIRE_REMARK = "需求跟进备忘"
}
