/*
 * Builds analytics events for the keeper-side chat page. Each public method fills an org.json
 * JSONObject with a few properties and passes it, under a fixed event name, to
 * TrackManager.trackEvent. All events except the tab switch carry a house_type value from
 * getHouseType, and the two house-click events also carry positionTab after mapPositionTab
 * normalizes it. No state is kept between calls, so the methods can be called in any order.
 */
package com.gallera.im.util

import com.gallera.commonlib.track.TrackManager
import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点-数字看房家相关
 */
class MetaverseTrackManageUtils {

    companion object MetaverseTrackHelper {

        /**
         * Value sent as positionTab when the input matches neither BOTTOML_HOUSE nor NORMAL_HOUSE.
         */
        const val NO_CONFIRM = "NO_CONFIRM"

        /**
         * positionTab input that mapPositionTab recognises and reports unchanged.
         */
        const val BOTTOML_HOUSE = "didao"

        /**
         * 普通房源标识
         */
        const val NORMAL_HOUSE = "kapian"


        /**
         * 管家端聊天页面:健康管家-推荐房源,数字看房家列表中点击房源
         *
         * @param positionTab  接口返回positionTab
         */
        @JvmStatic
        fun clickRecommendHouse(positionTab: String, isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            // positionTab is not sent raw: "kapian" is reported as "putong", and any unrecognised
            // string is reported as "NO_CONFIRM".
            jsonObject.put("positionTab", mapPositionTab(positionTab) )
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_recommend_house", jsonObject)
        }

        /**
         * 管家端聊天页面:管家管家-讲房,数字看房家列表中点击房源
         *
         * @param positionTab  接口返回positionTab
         */
        @JvmStatic
        fun clickSpeakHouse(positionTab: String, isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("positionTab", mapPositionTab(positionTab) )
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            // Uses the same properties and normalization as clickRecommendHouse; only the event
            // name differs.
            TrackManager.trackEvent("click_explain_house", jsonObject)
        }

        /**
         * Matching is exact and case-sensitive because it uses String equality. BOTTOML_HOUSE maps
         * to the same text, NORMAL_HOUSE maps to "putong", and every other value maps to
         * NO_CONFIRM.
         */
        private fun mapPositionTab(positionTab: String): String {
            return when (positionTab) {
                BOTTOML_HOUSE -> "didao"
                NORMAL_HOUSE -> "putong"
                else -> NO_CONFIRM
            }
        }

        /**
         * 管家端聊天页面:管家管家-讲房Tab切换
         * @param tab 当前tab
         */
        @JvmStatic
        fun clickSpeakHouseTab(tab: String) {
            val jsonObject = JSONObject()
            // The tab value is reported as given, without passing through mapPositionTab.
            jsonObject.put("explain_house_tab", tab)
            TrackManager.trackEvent("click_explain_tab", jsonObject)
        }

        /**
         * 管家端聊天页面:管家管家-讲房-点击复制亮点
         * @param invNo 房源三期Nol
         * @param highLightId 复制亮点Id
         * @param highLightPosition 亮点位置
         * @param isMetaverseLabel 是否是数字看房家
         */
        @JvmStatic
        fun clickSpeakHouseCopyHighLight(invNo: String?, highLightId: String, highLightPosition: String, isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            // The property keys below are the names the event is recorded under, so renaming a key
            // changes the reported data.
            jsonObject.put("house_inv_no", invNo)
            jsonObject.put("hight_lights_id", highLightId)
            jsonObject.put("high_light_position", highLightPosition)
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_copyhighlights", jsonObject)
        }

        /**
         * 管家端聊天页面:管家端-聊天详情页-发送图册
         * @param isMetaverseLabel 是否是数字看房家
         */
        @JvmStatic
        fun clickSpeakHouseSendPic(isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_explain_house_send_pic", jsonObject)
        }

        /**
         * 管家端聊天页面:管家端-点击更多-出租计算器
         * @param isMetaverseLabel 是否是数字看房家
         */
        @JvmStatic
        fun clickSpeakHouseMoreCalculatorBtn(isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_explain_more_calculator", jsonObject)
        }

        /**
         * 管家端聊天页面:管家端-发送租客计算器
         * @param isMetaverseLabel 是否是数字看房家
         */
        @JvmStatic
        fun clickSpeakHouseMoreCalculatorSendUser(isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_explain_house_send_user", jsonObject)
        }


        /**
         * Unlike the sibling methods, this one declares JSONException for Java callers, so Java
         * call sites must catch it or declare it.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun clickRecommendHouseSendUserCard(isMetaverseLabel: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("house_type", getHouseType(isMetaverseLabel))
            TrackManager.trackEvent("click_recommend_house_card_send", jsonObject)
        }

        fun getHouseType(isMetaverseLabel: Boolean): String {
            return if (isMetaverseLabel) "quanjing" else "putong"
        }
    }
}
