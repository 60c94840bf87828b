/*
 * Binds course cards with a cover picture, a learner count and a title, and shows the outer edge
 * lines only on the first and last cards.
 */
package com.gallera.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.home.R
import com.gallera.home.bean.HomeCourseBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class HomeCourseAdapter : BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.item_home_course) {

    override fun convert(helper: BaseViewHolder, item: HomeCourseBean) {
        val pictureView: PictureView = helper.getView(R.id.pv_course_img)
        // Only the first two corner radii are 8dp converted to pixels; the other two stay 0, so
        // just one side of the image is rounded.
        pictureView.setImageUri(item.photoUrl)
            .setCornersRadii(
                DensityUtils.dip2px(context, 8f).toFloat(),
                DensityUtils.dip2px(context, 8f).toFloat(),
                0f, 0f
            )
            .display()
        // The read count is shown as a number followed by a fixed text suffix.
        helper.setText(R.id.tv_total_learn_num, item.readcount.toString() + "人学习")
            .setText(R.id.tv_course_title, item.title)

        // setGone with false shows a view, so view_line_left appears only at position 0 and
        // view_line_right only at the last position. With a single course, position 0 is both
        // first and last, so both lines show.
        if (helper.bindingAdapterPosition == 0) {
            helper.setGone(R.id.view_line_left, false)
        } else {
            helper.setGone(R.id.view_line_left, true)
        }

        if (helper.bindingAdapterPosition == data.size - 1) {
            helper.setGone(R.id.view_line_right, false)
        } else {
            helper.setGone(R.id.view_line_right, true)
        }
    }
}
