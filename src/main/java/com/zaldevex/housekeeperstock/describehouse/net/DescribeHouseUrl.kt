/*
 * Holds the relative endpoint paths that DescribeHouseApi's annotations refer to. No path starts
 * with a slash, so Retrofit appends each one to the path of the configured base URL rather than
 * replacing that path.
 */
package com.zaldevex.housekeeperstock.describehouse.net

class DescribeHouseUrl {
    companion object {
        /**
         * This value is not a prefix of the paths below, which all start with inv-ultraman/
         * instead.
         */
        const val GATE = "inv-inv-ultraman"

        // 已拒绝 列表
        const val NARRATE_REVIEW_LIST = "inv-ultraman/api/inv/narrate/review/list"

        // 我关注的房源列表/我关注的列表
        const val NARRATE_LIST = "inv-ultraman/api/inv/narrate/list"

        // 审核详情
        const val NARRATE_REVIEW_DETAIL = "inv-ultraman/api/inv/narrate/review/detail"

        // 租继办首页数据总览
        const val NARRATE_INDEX = "inv-ultraman/api/inv/narrate/index"

        // 租继办跟进提报数据汇总
        const val NARRATE_FOLLOW = "inv-ultraman/api/inv/narrate/follow"

        // 查询用户当前进行中的租继办流程
        const val NARRATE_CURRENT_PROGRESS = "inv-ultraman/api/inv/narrate/current/progress"

        // 通用展示提示
        const val COMMON_DISPLAY_TIPS = "inv-ultraman/api/inv/common/display/tips"

        // 提报记录-指派管家-地推人员
        const val NARRATE_MANAGER_LIST = "inv-ultraman/api/inv/narrate/manager/list"

        // 提报记录-指派管家
        const val NARRATE_MANAGER_ASSIGN = "inv-ultraman/api/inv/narrate/manager/assign"

        // 租单详情
        const val NARRATE_RENTUNIT_INFO = "inv-ultraman/api/inv/narrate/rentunit/info"

        // 归属
        const val NARRATE_ORG_STATISTICS = "inv-ultraman/api/inv/narrate/org/statistics"
    }
}
