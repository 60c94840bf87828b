/*
 * Binds TripImportantBean rows into a RecyclerView using two layouts: type 0 is a task card with
 * theme, frequency and dynamic tags, a status, progress or operate label, and an optional button;
 * type 1 is a sub-task row with a status color, countdown or status text, a cheat tip and action
 * buttons. The init block registers both layouts with the multi-item base adapter. convert then
 * switches on itemType and fills the holder, using the private helpers for colors, backgrounds,
 * tags, the title and the countdown text. Holders are recycled, so branches set the visibility of
 * the views they show or hide. The FlowLayout children and the lazily built sizes and layout
 * params carry over from one bind to the next.
 */
package com.gallera.housekeeperschedule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.config.AppConfig
import com.gallera.commonlib.ui.CircularProgressBar
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.TripImportantBean
import com.gallera.housekeeperschedule.views.FlowLayout
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * Only itemType 0 and 1 have layouts registered in init and branches in convert, so items of any
 * other type get no binding here.
 */
class ScheduleListAdapter : BaseMultiItemQuickAdapter<TripImportantBean, BaseViewHolder>(null), LoadMoreModule {
    /**
     * Called by the base adapter for each bound position; a recycled holder still shows the
     * previous item's values, so text and visibility are set together for each view.
     */
    override fun convert(holder: BaseViewHolder, item: TripImportantBean) {
        when (item.itemType) {
            0 -> {
                // The theme tag shows only when theme is exactly true; null counts as false and
                // picks task_top_bg2. The frequency tag is hidden unless frequencyType is DAY,
                // WEEK or MONTH. The tag_line separator follows timeText, so it disappears
                // together with the right tag.
                holder.setText(R.id.tv_task_title, item.scheduleCardName)
                        // 主题标签
                        .setGone(R.id.tv_theme_tag, item.theme != true)
                        .setText(R.id.tv_theme_tag, item.themeText)
                        .setBackgroundResource(R.id.rl_theme, if (item.theme == true) R.drawable.task_top_bg else R.drawable.task_top_bg2)
                        .setGone(R.id.tv_time_tag, !isShowTimeBg(item.frequencyType))
                        .setText(R.id.tv_time_tag, getTimeTag(item.frequencyType))
                        //显示动态标签
                        .setText(R.id.tv_title_tag_left, item.dynamicText)
                        .setGone(R.id.tv_title_tag_left, TextUtils.isEmpty(item.dynamicText))

                        .setText(R.id.tv_title_tag_right, item.timeText)
                        .setGone(R.id.tv_title_tag_right, TextUtils.isEmpty(item.timeText))
                        .setGone(R.id.tag_line, TextUtils.isEmpty(item.timeText))

                        .setText(R.id.tv_tag, item.content)
                        .setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.content))
                        .setVisible(R.id.iv_content_bg, !TextUtils.isEmpty(item.content))

                // 添加类型和状态
                var statusTv = holder.getView<TextView>(R.id.tv_task_status)
                // statusTv and circleProgress are shared by all label types, and each branch of
                // the following when sets the visibility of both, so a recycled holder never keeps
                // the previous label's state.
                var circleProgress = holder.getView<CircularProgressBar>(R.id.circle_progress)
                when (item.labelShowType?.type) {
                    "STATUS" -> {
                        // The status name is set even when a code below hides the view. Color
                        // starts as font_529FED; ycs and yqx switch it to #E03810, and unknown or
                        // null codes hide the label.
                        circleProgress.visibility = View.GONE
                        statusTv.text = item.labelShowType?.status?.statusName
                        var textColor = ContextCompat.getColor(context, R.color.font_529FED)

                        when (item.labelShowType?.status?.statusCode) {
                            "dcl" -> statusTv.visibility = View.GONE
                            "ycq" -> statusTv.visibility = View.GONE
                            "ycs" -> {
                                statusTv.visibility = View.VISIBLE
                                textColor = Color.parseColor("#E03810")
                            }
                            "yqx" -> {
                                statusTv.visibility = View.VISIBLE
                                textColor = Color.parseColor("#E03810")
                            }
                            "ywc" -> statusTv.visibility = View.VISIBLE
                            else -> statusTv.visibility = View.GONE
                        }
                        statusTv.setTextColor(textColor)
                    }
                    "PROGRESS" -> {
                        statusTv.visibility = View.VISIBLE
                        // Clears an icon a recycled holder may still carry from the OPERATE or
                        // STATUS_AND_OPERATE branches.
                        statusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                        // Shows the raw counts, e.g. reach 2 and goal 5 give "2/5".
                        statusTv.text = item.labelShowType?.progress?.reach.toString() + "/" + item.labelShowType?.progress?.goal

                        // 环形进度
                        circleProgress.apply {
                            visibility = View.VISIBLE
                            circleWidth = DensityUtils.dip2px(this@ScheduleListAdapter.context, 2f) * 1F
                            setPrimaryColor(ContextCompat.getColor(this@ScheduleListAdapter.context, R.color.master_yellow_FFB719))
                            setBackgroundColor(ContextCompat.getColor(this@ScheduleListAdapter.context, R.color.bg_DEE5EB))

                            // A missing goal or reach defaults to 100. Progress is the remaining
                            // share, not the reached one: reach 2 and goal 5 give 2 / 5 * 100 =
                            // 40, so progress becomes 100 - 40 = 60, and reach equal to goal gives
                            // 0.
                            val goal = item.labelShowType?.progress?.goal?.toFloat() ?: 100F
                            val reach = item.labelShowType?.progress?.reach?.toFloat() ?: 100F
                            progress = 100 - (reach / goal * 100).toInt()
                        }

                    }
                    "OPERATE" -> {
                        circleProgress.visibility = View.GONE
                        statusTv.visibility = View.VISIBLE
                        statusTv.text = ""
                        // Empty text with the icon on the left; STATUS_AND_OPERATE puts the same
                        // icon on the right next to a fixed label.
                        statusTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_list_intro), null, null, null)
                    }
                    "STATUS_AND_OPERATE" -> {
                        circleProgress.visibility = View.GONE
                        statusTv.visibility = View.VISIBLE
                        // The text and the #E03810 color are fixed here and do not read the status
                        // object.
                        statusTv.text = "已超时"
                        statusTv.setTextColor(Color.parseColor("#E03810"))
                        statusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_list_intro), null)
                    }
                    else -> {
                        circleProgress.visibility = View.GONE
                        statusTv.visibility = View.GONE
                    }
                }


                // 操作item
                if (item.button == null) {
                    // 隐藏逻辑
                    holder.setGone(R.id.tv_button, true)
                } else {
                    // getButtonColor and getButtonBackgroundRes return the same resource for every
                    // buttonType, including null, so only the name varies between buttons.
                    holder.setGone(R.id.tv_button, false)
                            .setText(R.id.tv_button, item.button?.buttonName)
                            .setTextColor(R.id.tv_button, getButtonColor(item.button?.buttonType))
                            .setBackgroundResource(R.id.tv_button, getButtonBackgroundRes(item.button?.buttonType))
                }
            }
            1 -> {
                // The title comes from getTitle; each tag view is hidden when its text is null or
                // empty.
                holder.setText(R.id.tv_sub_title, getTitle(item))
                        .setText(R.id.tv_zero_level, item.zeroLevelName)
                        .setGone(R.id.tv_zero_level, item.zeroLevelName.isNullOrEmpty())
                        .setText(R.id.tv_tag_left, item.oneLevelName)
                        .setGone(R.id.tv_tag_left, item.oneLevelName.isNullOrEmpty())
                        .setText(R.id.tv_sub_title_instruction, item.what)
                        .setGone(R.id.tv_sub_title_instruction, item.what.isNullOrEmpty())
                        .setText(R.id.tv_sub_title_tag, item.todoDesc)
                        .setGone(R.id.tv_sub_title_tag, item.todoDesc.isNullOrEmpty())

                when (item.todoStatus) {
                    "dcl" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_FC793B))
                    "ycs" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_CECECE))
                    "yqx" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_CECECE))
                    "ycq" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_CECECE))
                    "ywc" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_529FED))
                    "cswc" -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_529FED))
                    else -> holder.setTextColor(R.id.tv_task_status, ContextCompat.getColor(context, R.color.font_FC793B))
                }
                val timeoutTime = (item.timeoutTime ?: 0L) - System.currentTimeMillis()
                if (item.showCountDown == 1 && timeoutTime > 0) {
                    holder.setText(R.id.tv_task_status, getCountTimeByLong1(timeoutTime))
                } else if (item.isTimeOut == 1) {
                    // 是否超时（1是）
                    if (!item.timeOutDays.isNullOrEmpty()) {
                        holder.setText(R.id.tv_task_status, item.timeOutDays)
                    } else {
                        if (!item.todoStatusName.isNullOrEmpty()) {
                            holder.setText(R.id.tv_task_status, item.todoStatusName)
                        } else {
                            holder.setText(R.id.tv_task_status, "-")
                        }
                    }
                } else {
                    if (!item.todoStatusName.isNullOrEmpty()) {
                        holder.setText(R.id.tv_task_status, item.todoStatusName)
                    } else
                        holder.setText(R.id.tv_task_status, "-")
                }

                // Records whether the cheat tip is shown, so the buttonList branch can hide ll_tip
                // while the tip is present.
                var mHasCheatTip = false
                // 作弊提示
                if (item.cheat != null && !item.cheat?.tip.isNullOrEmpty()) {
                    holder.setGone(R.id.tv_tag_right, false)
                    holder.setText(R.id.tv_tag_right, item.cheat?.tip)

                    mHasCheatTip = true
                } else {
                    holder.setGone(R.id.tv_tag_right, true)
                    mHasCheatTip = false
                }
                // Three mutually exclusive action layouts follow: server buttons in flow_layout, a
                // fixed two-button row for twoLevelCode DBC2019020012 unless the status is ywc,
                // ycq or cswc, and otherwise a version-gated row built from route.param, or
                // everything hidden.
                if (item.buttonList != null && item.buttonList!!.isNotEmpty()) {
                    val buttonList = item.buttonList

                    holder.setGone(R.id.tv_task_after_2, true)

                    holder.setGone(R.id.flow_layout, false)
                            .setGone(R.id.ll_tip, mHasCheatTip)

                    val flowLayout = holder.getView<FlowLayout>(R.id.flow_layout)
                    flowLayout.reverse = false
                    // 按钮数量与子 View 数量对齐
                    if (flowLayout.childCount < buttonList!!.size) {
                        // FlowLayout children are reused across binds. Missing ones are inflated
                        // from item_sub_button_2 with the shared params and 8dp/4dp margins. Extra
                        // ones are removed from the end backwards so the remaining indices stay
                        // valid: 2 children and 4 buttons add two, 5 children and 3 buttons remove
                        // indices 4 then 3.
                        for (i in flowLayout.childCount until buttonList.size) {
                            val view = LayoutInflater.from(context).inflate(R.layout.item_sub_button_2, null)
                            mButtonLayoutParam.leftMargin = dp8
                            mButtonLayoutParam.topMargin = dp4
                            flowLayout.addView(view, mButtonLayoutParam)
                        }
                    } else if (flowLayout.childCount > buttonList.size) {
                        for (i in flowLayout.childCount - 1 downTo buttonList.size) {
                            flowLayout.removeViewAt(i)
                        }
                    }

                    for (i in buttonList.indices) {

                        // The cast relies on the root of item_sub_button_2 being a TextView.
                        val buttonTv = flowLayout.getChildAt(i) as TextView
                        val task = buttonList[i]
                        buttonTv.text = task.buttonText
                        // colorType 1 gives highlight text on the yellow background; null or any
                        // other value gives the bg_DEE5EB text on sub_button_bg_2.
                        buttonTv.setTextColor(ContextCompat.getColor(context, if (task.colorType != null && task.colorType == 1) R.color.text_highlight else R.color.bg_DEE5EB))
                        buttonTv.setBackgroundResource(if (task.colorType != null && task.colorType == 1) R.drawable.button_color_yellow_bg_transparent else R.drawable.sub_button_bg_2)

                        // layoutPosition is read at click time, so the reported position stays
                        // current after rows shift. The button view and that position go to the
                        // adapter's item-child click dispatch.
                        buttonTv.setOnClickListener {
                            setOnItemChildClick(buttonTv, holder.layoutPosition)
                        }
                    }
                } else if ("DBC2019020012" == item.twoLevelCode && item.todoStatus != "ywc" && item.todoStatus != "ycq" && item.todoStatus != "cswc") {
                    // Hides the flow buttons and shows the tv_task_after_2 row with two fixed
                    // buttons and the third hidden; no click listeners are attached to these
                    // buttons here.
                    holder.setGone(R.id.flow_layout, true)
                            .setGone(R.id.tv_task_after_2, false)
                            .setVisible(R.id.tv_task_after1, true)
                            .setText(R.id.tv_task_after1, "提交上架")
                            .setTextColor(R.id.tv_task_after1, ContextCompat.getColor(context, R.color.text_highlight))
                            .setBackgroundResource(R.id.tv_task_after1, R.drawable.button_color_yellow_bg_transparent)
                            .setVisible(R.id.tv_task_after2, true)
                            .setText(R.id.tv_task_after2, "超期反馈")
                            .setTextColor(R.id.tv_task_after2, ContextCompat.getColor(context, R.color.bg_DEE5EB))
                            .setBackgroundResource(R.id.tv_task_after2, R.drawable.sub_button_bg_2)
                            .setVisible(R.id.tv_task_after3, false)
                            .setVisible(R.id.ll_tip, true)

                } else {
                    // This row applies only when AppConfig.versionCode equals 48, twoLevelCode is
                    // DBC2019004004 or DBC2019004006, and route.param is not blank; any other case
                    // falls through to the hide-all block.
                    if (AppConfig.versionCode == 48) {
                        if ("DBC2019004004" == item.twoLevelCode
                                || "DBC2019004006" == item.twoLevelCode
                        ) {
                            val route = item.route
                            if (route != null && !route.param?.trim().isNullOrEmpty()) {
                                var mInputSurvey: Int? = null
                                var mFollow: Int? = null
                                val mOwnerPhone: String?
                                val jsonObject = JSONObject.parseObject(route.param?.trim())
                                // Only Number values are read. A button shows only when its flag
                                // is 1, or when ownerPhone is non-empty, and ll_tip hides when
                                // none of the three shows. For example,
                                // {"inputSurvey":1,"follow":0,"ownerPhone":""} shows only the
                                // first button and keeps ll_tip visible.
                                if (jsonObject["inputSurvey"] != null && jsonObject["inputSurvey"] is Number) {
                                    mInputSurvey = jsonObject["inputSurvey"] as Int
                                }
                                if (jsonObject["follow"] != null && jsonObject["follow"] is Number) {
                                    mFollow = jsonObject["follow"] as Int
                                }
                                mOwnerPhone = jsonObject["ownerPhone"] as String?

                                holder.setGone(R.id.flow_layout, true)
                                        .setGone(R.id.tv_task_after_2, false)
                                        .setText(R.id.tv_task_after1, "录实勘")
                                        .setTextColor(R.id.tv_task_after1, ContextCompat.getColor(context, R.color.text_highlight))
                                        .setBackgroundResource(R.id.tv_task_after1, R.drawable.button_color_yellow_bg_transparent)
                                        .setGone(R.id.tv_task_after1, mInputSurvey == null || mInputSurvey != 1)
                                        .setText(R.id.tv_task_after2, "录跟进")
                                        .setTextColor(R.id.tv_task_after2, ContextCompat.getColor(context, R.color.bg_DEE5EB))
                                        .setBackgroundResource(R.id.tv_task_after2, R.drawable.sub_button_bg_2)
                                        .setGone(R.id.tv_task_after2, mFollow == null || mFollow != 1)
                                        .setText(R.id.tv_task_after3, "联系业主")
                                        .setTextColor(R.id.tv_task_after3, ContextCompat.getColor(context, R.color.bg_DEE5EB))
                                        .setBackgroundResource(R.id.tv_task_after3, R.drawable.sub_button_bg_2)
                                        .setGone(R.id.tv_task_after3, mOwnerPhone == null || mOwnerPhone.isEmpty())
                                        .setGone(R.id.ll_tip, (mInputSurvey == null || mInputSurvey != 1) && (mFollow == null || mFollow != 1) && (mOwnerPhone == null || mOwnerPhone.isEmpty()))
                                // Returning here skips the hide-all block below, which would
                                // otherwise hide the row just configured.
                                return
                            }
                        }
                    }

                    // The default case hides every action view and the tip row.
                    holder.setGone(R.id.tv_task_after1, true)
                            .setGone(R.id.tv_task_after2, true)
                            .setGone(R.id.tv_task_after3, true)
                            .setGone(R.id.ll_tip, true)
                            .setGone(R.id.flow_layout, true)
                            .setGone(R.id.tv_task_after_2, true)
                }
            }
        }
    }

    /**
     * The pixel sizes are computed once, on first use, from the adapter context; they serve as
     * left and top margins for inflated buttons.
     */
    val dp8 by lazy {
        DensityUtils.dip2px(context, 8f)
    }
    val dp4 by lazy {
        DensityUtils.dip2px(context, 4f)
    }
    /**
     * A single MarginLayoutParams with wrap-content width and 29dp height is shared by every added
     * button; its margins are set again before each addView.
     */
    val mButtonLayoutParam by lazy {
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(context, 29f))
    }


    /**
     * Every path returns bg_DEE5EB, so buttonType does not change the result.
     */
    private fun getButtonColor(buttonType: String?): Int {
        buttonType?.let {
            when (it) {
                "1" -> {
                    return ContextCompat.getColor(context, R.color.bg_DEE5EB)
                }
                "2" -> {
                    return ContextCompat.getColor(context, R.color.bg_DEE5EB)
                }
                "3" -> {
                    return ContextCompat.getColor(context, R.color.bg_DEE5EB)
                }
                else -> {}
            }
        }
        return ContextCompat.getColor(context, R.color.bg_DEE5EB)
    }

    /**
     * Every path returns sub_button_bg, whatever buttonType is.
     */
    private fun getButtonBackgroundRes(buttonType: String?): Int {
        buttonType?.let {
            when (it) {
                "1" -> {
                    return R.drawable.sub_button_bg
                }
                "2" -> {
                    return R.drawable.sub_button_bg
                }
                "3" -> {
                    return R.drawable.sub_button_bg
                }
                else -> {}
            }
        }
        return R.drawable.sub_button_bg

    }

    /**
     * Maps DAY, WEEK and MONTH to the single characters 天, 周 and 月; null and any other value give
     * an empty string.
     */
    private fun getTimeTag(frequencyType: String?): String {
        frequencyType?.let {
            when (it) {
                "DAY" -> {
                    return "天"
                }
                "WEEK" -> {
                    return "周"

                }
                "MONTH" -> {
                    return "月"
                }
                else -> {}
            }
        }
        return ""
    }

    // 显示时间标签
    private fun isShowTimeBg(frequencyType: String?): Boolean {
        // Accepts the same three values that getTimeTag maps, so a visible frequency tag never has
        // empty text.
        return "DAY" == frequencyType || "WEEK" == frequencyType || "MONTH" == frequencyType
    }

    /**
     * Registers layouts for view types 0 and 1; the itemType of each bean selects which layout
     * convert receives.
     */
    init {
        addItemType(0, R.layout.item_task_layout)
        addItemType(1, R.layout.item_sub_task_layout)
    }

    /**
     * Supplies the load-more module that the base adapter uses for this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Builds the sub-task title from twoLevelName, adding "-who" when who is non-empty: "X" and
     * "Y" give "X-Y", while "X" with an empty who gives "X".
     */
    private fun getTitle(ti: TripImportantBean): String {
        var title = ""

        if (ti.who.isNullOrEmpty()) {
            title += ti.twoLevelName + ""
        } else {
            title += ti.twoLevelName + "-" + ti.who
        }
        return title
    }

    /**
     * Formats milliseconds as [HH:]MM:SS, leaving hours out when they are zero. For example,
     * 3,725,000 ms is 3725 s, which splits into 1 h plus 125 s, then 2 min plus 5 s, giving
     * "01:02:05"; 125,000 ms gives "02:05". Integer division drops fractions of a second, and
     * hours of 100 or more print all their digits.
     */
    fun getCountTimeByLong1(finishTime: Long): String {
        var totalTime = (finishTime / 1000).toInt()//秒
        var hour = 0
        var minute = 0
        var second = 0
        if (3600 <= totalTime) {
            hour = totalTime / 3600
            totalTime -= 3600 * hour
        }
        if (60 <= totalTime) {
            minute = totalTime / 60
            totalTime -= 60 * minute
        }
        if (0 <= totalTime) {
            second = totalTime
        }
        val sb = StringBuilder()
        if (0 < hour) {
            if (10 > hour) {
                sb.append("0")
                sb.append(hour)
                sb.append(":")
            } else {
                sb.append(hour)
                sb.append(":")
            }
        }

        // Minutes and seconds are always zero-padded to two digits, so 5 minutes prints "05:".
        if (10 > minute) {
            sb.append("0")
            sb.append(minute)
            sb.append(":")
        } else {
            sb.append(minute)
            sb.append(":")
        }
        if (10 > second) {
            sb.append("0")
            sb.append(second)
        } else {
            sb.append(second)
        }
        return sb.toString()
    }
}
