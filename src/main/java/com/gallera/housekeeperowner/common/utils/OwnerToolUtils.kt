/*
 * Maps the numeric string codes of home-screen tools to an icon resource and to a click action.
 * handleJump matches tool.url against the code constants. For each known code it first sends a
 * tracking event with a short title, then either opens a router path directly or builds a web URL
 * and passes it to a single in-app web page route. Web URLs are chosen by reading WebEnvironment
 * on every call, and a code or environment value outside the listed ones opens nothing. Everything
 * is reached through the companion object, which holds only constants and no mutable state.
 */
package com.gallera.housekeeperowner.common.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.WebEnvironment
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperowner.R
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

class OwnerToolUtils{

    companion object{
        //新增商机
        private const val URL_CREATE_BUS_OPP = "361000"

        //历史线索
        const val URL_HISTORY_BUS_OPP = "951010"


        /**
         * 获取icon图标
         */
        fun getResIdByUrl(url: String?): Int {
            // A null or unknown url falls through to the generic owner_tool_utils_drawable, so a
            // new tool code still gets an icon: "951001" gives the new sign clue mipmap, while
            // "999999" gives the generic drawable. The constants matched here are declared further
            // down the companion, which Kotlin allows for const vals.
            return when (url) {
                //新增商机
                URL_CREATE_BUS_OPP -> R.mipmap.owner_ic_tool_create_bus_opp
                //历史线索
                URL_HISTORY_BUS_OPP -> R.mipmap.owner_ic_tool_history_bus_opp
                //新老业绩
                URL_OLD_AND_NEW -> R.drawable.owner_tool_utils_drawable_3
                //我的推荐商机
                URL_MY_RECOMMEND_BUS_OPP -> R.drawable.owner_tool_utils_drawable_4
                //签入线索
                URL_NEW_SIGN_CLUE -> R.mipmap.owner_ic_tool_new_sign_clue
                //签入商机
                URL_NEW_SIGN_BUS_OPP -> R.drawable.owner_tool_utils_drawable_2
                //搜搜推房源
                URL_SOU_SOU_RECOMMEND_HOUSE -> R.drawable.owner_tool_utils_drawable_5
                //全民客服
                URL_WHOLE_PEOPLE_ZALDEVEX_NET -> R.drawable.owner_tool_utils_drawable_6
                else -> R.drawable.owner_tool_utils_drawable
            }
        }

        //签入商机
        private const val URL_NEW_SIGN_BUS_OPP = "951002"

        //签入线索
        private const val URL_NEW_SIGN_CLUE = "951001"

        //新老业绩
        private const val URL_OLD_AND_NEW = "950012"
        //我的推荐商机
        private const val URL_MY_RECOMMEND_BUS_OPP = "950013"
        //搜搜推房源
        private const val URL_SOU_SOU_RECOMMEND_HOUSE = "951007"
        //全民客服
        private const val URL_WHOLE_PEOPLE_ZALDEVEX_NET = "951008"

        /**
         * 跳转事件
         */
        fun handleJump(context: Context, tool: OwnerTabUtils.HomeHaloToolBean?) {
            // A null tool does nothing, and a non-null tool whose url matches no constant also
            // does nothing because the else branch is empty.
            if (tool != null) {
                // In each branch the tracking event is sent before navigation, so the event goes
                // out before the target screen is opened.
                when (tool.url) {
                    //新增商机
                    URL_CREATE_BUS_OPP -> {
                        trackOpportunityClick("xjsj")
                        openRoute(context, "zaldevexCustomer://zrBusOPPModule/addOpportunityPage", null)
                    }
                    //历史线索
                    URL_HISTORY_BUS_OPP -> {
                        trackOpportunityClick("lszh")
                        openRoute(context, "zaldevexCustomer://zrBusOPPModule/HistoryBusoppListActivity", null)
                    }
                    //新老业绩
                    URL_OLD_AND_NEW -> {
                        trackOpportunityClick("ldx")
                        // The host for this page depends on the environment value, and this is the
                        // only web target that also handles value 1; see openPushPage.
                        openPushPage(context)
                    }
                    //签入线索
                    URL_NEW_SIGN_CLUE -> {
                        trackOpportunityClick("xqxs")
                        openRoute(context, "zaldevexCustomer://zrBusOPPModule/HireClueListActivity", null)
                    }
                    //签入商机
                    URL_NEW_SIGN_BUS_OPP -> {
                        trackOpportunityClick("xqsj")
                        openRoute(context, "zaldevexCustomer://zrBusOPPModule/HireBusOppListActivity", null)
                    }
                    //我的推荐商机
                    URL_MY_RECOMMEND_BUS_OPP -> {
                        trackOpportunityClick("wdtjsj")
                        openRoute(context, "zaldevexCustomer://zrBusOPPModule/BusoppRecommondActivity", null)
                    }
                    //搜搜推荐房源
                    URL_SOU_SOU_RECOMMEND_HOUSE -> {
                        trackOpportunityClick("sstf")
                        // Opens a page only for environment values 2, 3 or 5; any other value
                        // makes this tap send its tracking event and open nothing.
                        openRecommendHousePage(context)
                    }
                    //全民客服
                    URL_WHOLE_PEOPLE_ZALDEVEX_NET -> {
                        //全民客服功能
                        trackOpportunityClick("zzkf")
                        openAllPeoplePage(context)
                    }
                    else -> {

                    }
                }
            }
        }

        /**
         * 埋点
         */
        private fun trackOpportunityClick(title: String) {
            // A new payload is built on each click, holding the job code, the account and the
            // given title, and it is sent under the fixed event name "zo_yz_sj".
            try {
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                jsonObject.put("title", title)
                TrackManager.trackEvent("zo_yz_sj", jsonObject)
            }finally {
                //不处理
            }

        }
        /**
         * 搜搜推荐房源
         */
        private fun openRecommendHousePage(mContext: Context) {
            // Both URLs are built on every call even though at most one is opened, and the query
            // carries keeperId and cityCode.
            val userAccount = UserPreferences.getUser_account()
            val cityCode = UserPreferences.getCityCode()
            val url_test = "http://hot.q.rental.example/2020/kman/" +
                    "?keeperId=${userAccount}" +
                    "&cityCode=${cityCode}"
            val url_prod = "https://hot.rental.example/2020/kman/" +
                    "?keeperId=${userAccount}" +
                    "&cityCode=${cityCode}"
            // Value 2 or 5 selects the test host and 3 selects the production host. Any other
            // value, including 1, leaves both URLs unused.
            if (isEnvironmentTwo() || isEnvironmentFive()) {
                openWebPage(mContext, url_test)
            } else if (isEnvironmentThree()) {
                openWebPage(mContext, url_prod)
            }
        }
        /**
         *全民客服
         */
        private fun openAllPeoplePage(mContext: Context) {
            // Follows the same environment rule as openRecommendHousePage, but the query carries
            // only keeperId.
            val userAccount = UserPreferences.getUser_account()
            val url_test = "http://hot.q.rental.example/2022/yz_all_people/" +
                    "?keeperId=${userAccount}"
            val url_prod = "https://hot.rental.example/2022/yz_all_people/" +
                    "?keeperId=${userAccount}"
            if (isEnvironmentTwo() || isEnvironmentFive()) {
                openWebPage(mContext, url_test)
            } else if (isEnvironmentThree()) {
                openWebPage(mContext, url_prod)
            }
        }

        /**
         * 跳转新老业绩
         */
        private fun openPushPage(mContext: Context) {
            // All three variants share one query of account, agent name and photo, each passed
            // through Uri.encode so that a space or '&' in a name cannot split the parameters. The
            // parameters sit after '#', so they belong to the fragment the page reads, not to the
            // HTTP query.
            val url_test = "http://hd.t.rental.example/2019/dist/owner_push/index.html#/app?" +
                    "transferUserId=${Uri.encode(UserPreferences.getUser_account())}&" +
                    "name=${Uri.encode(UserPreferences.getAgentName())}&" +
                    "img=${Uri.encode(UserPreferences.getAgentPhoto())}"
            val url_qa = "http://hd.q.rental.example/2019/owner_push/index.html" +
                    "#/app?transferUserId=${Uri.encode(UserPreferences.getUser_account())}&" +
                    "name=${Uri.encode(UserPreferences.getAgentName())}&" +
                    "img=${Uri.encode(UserPreferences.getAgentPhoto())}"
            val url_prod = "https://hd.rental.example/2019/owner_push/index.html" +
                    "#/app?transferUserId=${Uri.encode(UserPreferences.getUser_account())}&" +
                    "name=${Uri.encode(UserPreferences.getAgentName())}&" +
                    "img=${Uri.encode(UserPreferences.getAgentPhoto())}"
            // Value 1 goes to the test host, 2 or 5 to the qa host and 3 to production. Any other
            // value opens nothing.
            if (isEnvironmentOne()) {
                openWebPage(mContext, url_test)
            } else if (isEnvironmentTwo() || isEnvironmentFive()) {
                openWebPage(mContext, url_qa)
            } else if (isEnvironmentThree()) {
                openWebPage(mContext, url_prod)
            }
        }

        /**
         * Each check reads WebEnvironment again rather than caching it, so a changed value takes
         * effect on the next tap.
         */
        private fun isEnvironmentOne(): Boolean {
            return WebEnvironment.getsEnvironment() == 1
        }

        private fun isEnvironmentTwo(): Boolean {
            return WebEnvironment.getsEnvironment() == 2
        }

        private fun isEnvironmentThree(): Boolean {
            return WebEnvironment.getsEnvironment() == 3
        }

        private fun isEnvironmentFive(): Boolean {
            return WebEnvironment.getsEnvironment() == 5
        }

        /**
         * 路由跳转
         */
        private fun openRoute(mContext: Context, url: String, bundle: Bundle?) {
            // A null bundle uses the two-argument open, and every call in handleJump passes null.
            if (bundle == null) {
                ActivityRouter.open(mContext, url)
            } else {
                ActivityRouter.open(mContext, url, bundle)
            }
        }
        /**
         * 打开web页面
         */
        private fun openWebPage(mContext: Context, router: String) {
            // The target address is the only data passed, under the key "url", to one fixed web
            // container route shared by all web pages here.
            val bundle = Bundle()
            bundle.putString("url", router)
            ActivityRouter.open(mContext,
                "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }

    }

}
