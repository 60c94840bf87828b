package com.gallera.commonlib.echodaragview

/**
 * Customer scenes use 1 to 11 and owner scenes use 12 to 17; each value must stay distinct to
 * identify one scene.
 */
object EchoSceneValue {
    //客源场景（满意度模块）
    const val CUSTOMER_CRM_SOURCE = 1
    //个人中心场景
    const val PERSON_CENTER = 2
    //CEO场景
    const val CEO = 3
    //客源公海池
    const val CUSTOMER_CRM_OPEN_SEA = 4
    //客源线索池
    const val CUSTOMER_CRM_CLUE_POOL = 5
    //客源 新客页面
    const val CUSTOMER_CRM_NEW = 6
    //客源 续租页面
    const val CUSTOMER_CRM_RENEWAL = 7
    //客源 结束页面
    const val CUSTOMER_CRM_ENDING = 8
    // 客源 租中页面
    const val CUSTOMER_CRM_RENTING = 9
    //待我服务 没有BOSS 索引
    const val CUSTOMER_CRM_SERVICE_INDEX = 10
    //智能门锁 页面
    const val CUSTOMER_CRM_SMART_LOCK = 11

    //房东场景（满意度模块）
    //房东管家（个人中心）线索页面
    const val OWNER_CRM_CLUE = 12
    //房东管家（个人中心）业务机会
    const val OWNER_CRM_BUSINESS_OPPORTUNITY = 13
    //房东管家（个人中心） 机会推荐
    const val OWNER_CRM_BUSINESS_OPPORTUNITY_RECOMMENDATION = 14
    // 房东管家（个人中心） 租中页面
    const val OWNER_CRM_RENTING = 15
    // 房东管家（个人中心） 续租页面
    const val OWNER_CRM_RENEWAL = 16
    // 房东管家（个人中心） 账单/物业缴费
    const val OWNER_CRM_MEASURE = 17

    /**
     * 10004 sits well outside the 1 to 17 range used above.
     */
    const val RENT_CRM_SCEBCE = 10004
}
