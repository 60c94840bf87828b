/*
 * Binds a numeric meeting card: title, optional tip dialog, status, value, target progress and an
 * action that opens a page. When the card has no data yet, it asks mListener to fetch form data
 * for the module's modelCode. Because view holders are reused, each branch of bindData sets every
 * visibility, text and click listener it touches. startPage posts a socket message with the
 * meeting code and the route before it opens either an app route or a web page.
 */
package com.gallera.housekeepermeeting.adapter.modules

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepermeeting.R
import com.gallera.housekeepermeeting.dialog.TitleContentDialog
import com.gallera.housekeepermeeting.model.MeetingModuleCard2Bean
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean
import com.gallera.housekeepermeeting.model.MeetingSocketModel
import com.gallera.housekeepermeeting.socket.SocketClient
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 数字卡片
 */
class MeetingCard2ViewHolder(val itemView: View) : MeetingModuleListAdapter.BaseModuleViewHolder<MeetingModuleCard2Bean>(itemView) {
    /**
     * Set by the adapter before binding; if it is null, a card without data is left empty and no
     * data is requested.
     */
    var mListener: MeetingModuleListAdapter.FormDataRequestListener? = null
    private val mTvTitle: TextView
    private val mIvTip: ImageView
    private val mTvStatus: TextView
    private val mTvSubtitle: TextView //数字
    private val mTvTarget: TextView//目标名称
    private val mTvAchievement: ZOTextView//目标进度
    private val mTvTargetValue: ZOTextView//目标总值
    private val mTvButton: TextView //按钮
    /**
     * Sent in the socket message by startPage, so it must be set before a card is clicked.
     */
    var meetingCode: String? = ""

    init {
        mTvTitle = itemView.findViewById(R.id.tv_title)
        mIvTip = itemView.findViewById(R.id.iv_tip)
        mTvStatus = itemView.findViewById(R.id.tv_status)
        mTvSubtitle = itemView.findViewById(R.id.tv_subtitle)
        mTvTarget = itemView.findViewById(R.id.tv_target)
        mTvAchievement = itemView.findViewById(R.id.tv_achievement)
        mTvTargetValue = itemView.findViewById(R.id.tv_target_value)
        mTvButton = itemView.findViewById(R.id.tv_button)
    }

    /**
     * A null module leaves the holder exactly as the last bind left it.
     */
    override fun bindData(module: MeetingModuleListLayoutBean.ModulesBean?, bean: MeetingModuleCard2Bean?) {
        if (module == null) {
            return
        }

        mTvTitle.text = module.title
        val tip = module.tip
        if (tip == null) {
            mIvTip.visibility = View.GONE
        } else {
            mIvTip.visibility = View.VISIBLE
            // The tip is read again at click time, so the dialog shows the module's tip as it is
            // when tapped.
            mIvTip.setOnClickListener {
                val mDialog = TitleContentDialog(itemView.context)
                mDialog.setTitle(module.tip!!.title)
                    .setContent(module.tip!!.content)
                    .show()
            }
        }

        // Without data every field is cleared and the card stops responding to taps, so a reused
        // holder shows no leftover values.
        if (bean == null) {
            mTvStatus.visibility = View.GONE
            mTvSubtitle.text = ""
            mTvTarget.text = ""
            mTvAchievement.text = ""
            mTvTargetValue.text = ""
            mTvButton.visibility = View.GONE
            itemView.setOnClickListener(null)
            // Passes an empty string along with the modelCode.
            if (mListener != null) {
                mListener!!.requestFormData(module.modelCode, "")
            }
        } else {
            mTvStatus.text = bean.statusName
            // statusCode 0 marks the status and the button as selected; any other code leaves them
            // unselected.
            mTvStatus.isSelected = bean.statusCode == 0
            mTvStatus.visibility = View.VISIBLE
            mTvSubtitle.text = bean.content
            mTvTarget.text = bean.targetName //目标名称
            mTvAchievement.text = bean.achievement//目标完成率
            // targetShowType 1 hides the total and leaves only the achievement visible.
            mTvTargetValue.visibility = if (bean.targetShowType == 1) View.GONE else View.VISIBLE//是否显示总值
            // The total is shown after a slash next to the achievement, so an achievement of 80
            // and a target of 100 read as 80/100.
            mTvTargetValue.text = "/" + bean.target //目标

            // With no button name the whole card becomes the tap target if a buttonURL exists;
            // otherwise it gets no listener.
            if (TextUtils.isEmpty(bean.buttonName)) {
                mTvButton.visibility = View.GONE
                if (!TextUtils.isEmpty(bean.buttonURL)) {
                    itemView.setOnClickListener {
                        // While mSyncType is "sync", taps do nothing.
                        if ("sync" == mSyncType) {
                            return@setOnClickListener
                        } else {
                            startPage(bean.buttonURL)
                        }
                    }
                } else {
                    itemView.setOnClickListener(null)
                }
            } else {
                // An empty listener replaces the card-wide jump from an earlier bind and keeps the
                // card taking taps, so only the button navigates.
                itemView.setOnClickListener {
                    // 清除条目点击跳转
                }
                mTvButton.visibility = View.VISIBLE
                mTvButton.isSelected = bean.statusCode == 0
                mTvButton.text = bean.buttonName
                mTvButton.setOnClickListener {
                    if ("sync" == mSyncType) {
                        return@setOnClickListener
                    } else {
                        startPage(bean.buttonURL)
                    }
                }
            }
        }
    }



    private fun startPage(routers: String?) {
        if (routers != null && routers.startsWith("zaldevexCustomer://")) {
            //APP路由
            val model = MeetingSocketModel()
            model.operate = "opt"
            model.meetingCode = meetingCode
            model.userCode = UserPreferences.getUser_account()
            model.isFinishActivity = false
            model.routers = routers
            // The socket message goes out on the "kirintor" channel before the page opens, with
            // isFinishActivity false and the untouched route.
            SocketClient.getInstance(itemView.context).sendMessage(model, "kirintor")
            // Both branches use request code 1000, so results come back to the same handler.
            ActivityRouter.openForResult(itemView.context, routers, 1000)
        } else if (routers != null && routers.startsWith("http")) {
            //h5
            var url2 = routers
            // The token is joined with "&" if the URL already has a query and with "?" if not, so
            // a URL without a query ends up with "?token=<token>&userCode=<account>".
            if (routers.contains("?")) {
                url2 = "$url2&"
            } else {
                url2 += "?"
            }
            url2 += "token=" + UserPreferences.getAppToken()
            // The check looks for "userCode" anywhere in the URL, so any earlier occurrence stops
            // the account from being added.
            if (!url2.contains("userCode")) {
                url2 += "&userCode=" + UserPreferences.getUser_account()
            }
            val bundle = Bundle()
            bundle.putString("url", url2)
            bundle.putBoolean("isHideTitle", true)
            bundle.putBoolean("isTranslucentStatus", true)
            val model = MeetingSocketModel()
            model.operate = "opt"
            model.meetingCode = meetingCode
            model.userCode = UserPreferences.getUser_account()
            model.isFinishActivity = false
            model.routers = routers
            // Unlike the opened URL, the message carries the route without the token.
            SocketClient.getInstance(itemView.context).sendMessage(model, "kirintor")
            // The web page is opened through a fixed app route, and the built URL and display
            // flags travel in the bundle.
            ActivityRouter.openForResult(itemView.context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000)
        }
    }

}
