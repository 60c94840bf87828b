/*
 * Binds the rows of a picker that lists several accounts. It marks one account as latest when the
 * adapter is built. Each row then shows its check state, avatar, masked phone or nickname, a hint
 * based on last login, and balance. The check state comes from selectPosition, which the owner
 * sets and which binding compares against each position.
 */
package com.zaldevex.lib.login.multipleaccount.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.lib.login.R
import com.zaldevex.lib.login.bean.MultipleAccountBean
import com.zaldevex.lib.login.view.recyclerview.BaseAdapter
import com.zaldevex.lib.login.view.recyclerview.ItemViewHolder
import kotlin.math.roundToLong

class MultipleAccountAdapter(context: Context?, data: List<MultipleAccountBean>?) : BaseAdapter<MultipleAccountBean>(context, data) {

    /**
     * -1 leaves every row unchecked. The owner assigns an index and must then refresh the adapter
     * so rows rebind.
     */
    var selectPosition = -1

    init {
        // Runs once during construction, so later changes to mData do not recompute the latest
        // flag.
        initLatestData()
    }

    /**
     * Index 0 always starts as latest. A later entry takes the flag from the current latest entry
     * only when its lastLoginTime is strictly greater. With no latest entry yet, the time counts as 0.
     */
    private fun initLatestData() {
        mData?.let { list ->
            var latest: MultipleAccountBean? = null
            for (index in 0 until list.size) {
                val accountX = list[index]
                accountX?.let {
                    if (index == 0) {
                        it.isLatest = true
                        latest = it
                    } else {
                        val accountY = latest
                        // With times 50, 80, 60, index 0 is marked first. Then 80 > 50 moves the
                        // flag to index 1, and 60 is not greater, so the flag stays on index 1.
                        if (it.lastLoginTime > (accountY?.lastLoginTime ?: 0L)) {
                            accountY?.isLatest = false
                            it.isLatest = true
                            latest = it
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(parent: ViewGroup?, viewType: Int): Int {
        return R.layout.lib_login_multiple_account_item
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        mData?.get(position)?.let {
            // 选中
            val ivSelect = holder.itemView.findViewById<ImageView>(R.id.iv_check)
            ivSelect.isSelected = position == selectPosition
            // 头像
            val pvAvatar = holder.itemView.findViewById<PictureView>(R.id.pv_account_logo)
            // A null avatar is passed as an empty string.
            pvAvatar.setImageUri(it.avatar.orEmpty()).display()
            // 昵称or手机号
            val textPhone = holder.itemView.findViewById<TextView>(R.id.tv_name)
            // A null or empty phone falls back to the nickname. Otherwise the phone is shown
            // masked.
            textPhone.text = if (TextUtils.isEmpty(it.phone)) it.nickName else privacyPhone(it.phone)
            // 登录时间
            val textLastLoginTime = holder.itemView.findViewById<TextView>(R.id.tv_last_login_time)
            textLastLoginTime.text = getLastLoginTime(it.lastLoginTime, it.isLatest)
            // 余额
            val textBalance = holder.itemView.findViewById<TextView>(R.id.tv_money)
            // The balance is divided by 100 and rounded, so 12345.0 shows 123. A null balance
            // yields null here, and the view is hidden in that case below.
            val balance = it.balance?.div(100)?.roundToLong()
            textBalance.text = "${balance}元"
            // INVISIBLE keeps the row layout stable when the balance is zero, negative or null.
            textBalance.visibility = if ((it.balance ?: 0.0) > 0) View.VISIBLE else View.INVISIBLE
            // 余额状态
            val textBalanceStatus = holder.itemView.findViewById<TextView>(R.id.tv_money_title)
            textBalanceStatus.text = if ((it.balance ?: 0.0) > 0) "余额" else "无余额"
        }
    }

    /**
     * 根据上次登录时间获取提示文案
     */
    private fun getLastLoginTime(lastLoginTime: Long, isLatest: Boolean): String {
        val loginTime = System.currentTimeMillis() - lastLoginTime
        val minute = 60L
        var text = ""
        // hour holds whole elapsed days, computed as ms / 1000 / 60 / 60 / 24. For example, 10
        // days gives 10, which selects the one-month text.
        val hour = (loginTime / 1000 / minute / minute / 24)
        // The latest flag wins over age. Ages of 180 days or more give an empty string, and a
        // login time in the future gives a negative count, which picks the one-week text.
        text = if (isLatest) {
            "上次登录账号"
        } else if (hour < 7) {
            "1周内登录过"
        } else if (hour in 7 until 30) {
            "1个月内登录过"
        } else if (hour in 30 until 180) {
            "半年内登录过"
        } else {
            ""
        }
        return text
    }

    /**
     * 手机号脱敏
     */
    private fun privacyPhone(phoneNum: String?): String? {
        // Masks the middle four of any eleven consecutive digits, so 12345678901 becomes
        // 123****8901. A string with no such run is returned unchanged.
        return phoneNum?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

}
