/*
 * Holds relative endpoint paths as compile-time string constants, which lets NetService use them
 * directly inside Retrofit annotations such as @POST. None starts with a slash, so each one
 * resolves against the path of the Retrofit base URL. Most paths begin with a service segment.
 * Some strings repeat: HOME_ARTICLE equals HOME_SUBJECT_ARTICLE_LIST_PAGE, and TOOL_ZRDX equals
 * CLOUD_COURSE.
 */
package com.gallera.home.net

object NetUrl {

    /**
     * Same text as the first segment of HOME_COURSE, CLOUD_COURSE and TOOL_ZRDX. Those paths spell
     * the segment out as literal text rather than building on this constant.
     */
    const val WEIXIAO: String = "weixiao"

    const val MANSHE_HOME = "arya/api/zo/home/mansheHome"

    //判断用户是否为国际事业群用户
    const val HOME_ISINTERNATIONAL = "arya/api/zo/query/userInfo/isInternational"

    //根路径
    const val ROOT_HOMEPAGE = "zo-mbs"
    /**
     * Matches the leading segment of HOMEPAGE_HALO_TOOL. Like ROOT_HOMEPAGE, it is a bare segment
     * and not a full request path.
     */
    const val ROOT_HALO = "sso"
    /**
     * The portal paths below repeat this segment as literal text, so editing it here leaves them
     * unchanged.
     */
    const val PORTAL_NEW = "portal-new"

    //金榜页面banner的接口
    const val HOME_BANNER_LIST = "portal-new/api/banner"

    //了解自如数据
    const val HOME_ABOUT_ZALDEVEX_LIST = "portal-new/api/column/culture/detail"

    //金榜页面模块信息的接口
    const val HOME_COLUMN_PAGE_APP = "portal-new/api/column/page/app/detail/v2"

    //跳转金榜页面金榜靠前的文章列表
    const val HOME_SUBJECT_ARTICLE_LIST_PAGE = "portal-new/api/article/list/app"

    //跳转金榜页面金榜荣誉榜单列表
    const val HOME_HONOR_ROLL_LIST = "portal-new/api/award/app/homepage"

    //首页头部文章接口
    const val HOME_ARTICLE = "portal-new/api/article/list/app"

    //全部栏目解读栏目
    const val HOME_CULTURE_COLUMN = "portal-new/api/column/page/app/culture/columns"

    //荣誉金榜荣誉
    const val HOME_HONOR = "portal-new/api/award/app/homepage/v2"

    //我的课程
    const val HOME_COURSE = "weixiao/api/cloudLearn/course/list"

    //获取重点培训h5
    const val CLOUD_COURSE = "weixiao/api/yxt/redirect"

    //首页顶部模块数据
    const val HOMEPAGE_TOP_MODULE = "zo-mbs/api/module/homeTop"

    //内招推荐弹框接口
    const val INNER_RECOMMEND_DIALOG = "recruit-api/api/zo/recommend/screen"

    //根据绑定的角色动态获取用户的角色列表
    const val USER_ALL_ROLES = "api/allRoles"

    //----------ze---------
    //获取ze板块的数据报表的数据-----报表的数据
    const val HOME_DATA_BOARD_ZE = "ze-data-app/api/ze/home/homePage/operatingData"

    //获取zd板块的数据报表的数据-----报表的数据
    const val HOME_DATA_BOARD_ZD = "ze-data-app/api/zd/home/homePage/operatingData"

    //----------zo---------
    //获取zo板块的数据报表的数据-----报表的数据
    const val HOME_DATA_BOARD_ZO = "arya/api/zo/home/operate/data/page"

    //首页工具箱的数据接口
    const val HOMEPAGE_HALO_TOOL = "sso/api/menus"

    //跳转h5地址
    const val TOOL_ZRDX = "weixiao/api/yxt/redirect"

    //okr数据
    const val GET_OKR_DATA = "bus-mid-okr/zo-mbs/myOKRV2"

    //okr弹框
    const val OKR_POPUP_WINDOW = "bus-mid-okr/okr/popWindow"

    //租金奖励数据接口
    const val TASK_NAVIGATION = "azeroth/task/navigation"

}
