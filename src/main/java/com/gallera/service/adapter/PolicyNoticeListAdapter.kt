/*
 * Binds a policy notice row with its title, the author joined to a yyyy-MM-dd publish date, and
 * counts of reads and likes. Zero counts and an empty image URL hide their views.
 */
package com.gallera.service.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.DateUtils2
import com.gallera.service.R
import com.gallera.service.bean.PolicyNoticeList
import com.zaldevex.commonlib.ziroomimage.view.PictureView

public class PolicyNoticeListAdapter(layoutResId: Int) : BaseQuickAdapter<PolicyNoticeList, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: PolicyNoticeList) {
        convertPolicyNotice(holder, item)
    }

    protected fun convertPolicyNotice(holder: BaseViewHolder, item: PolicyNoticeList) {
        holder.setText(R.id.tv_notice_title, item.title)
        // The publish timestamp is formatted to a day, so for example author "A" gives "A ·
        // 2020-01-02".
        holder.setText(R.id.tv_author, item.authorName + " · " + DateUtils2.getDateByTimestamp(item.publishTimeMillis, "yyyy-MM-dd"))
        holder.setText(R.id.tv_read, item.readU.toString() + " 阅读")
        holder.setText(R.id.tv_like, item.praiseU.toString() + " 点赞")

        // setGone removes the counter entirely when it is zero rather than showing "0 阅读".
        holder.setGone(R.id.tv_read, item.readU == 0)
        holder.setGone(R.id.tv_like, item.praiseU == 0)
        val imageView = holder.getView<PictureView>(R.id.img_content)
        val imgUrl = item.imgUrl
        // Glide still loads below, so a row whose image was hidden by an empty URL shows it again
        // when a URL comes in.
        imageView.visibility = if (TextUtils.isEmpty(imgUrl)) View.GONE else View.VISIBLE
        Glide.with(context).load(imgUrl).into(imageView)
    }

}
