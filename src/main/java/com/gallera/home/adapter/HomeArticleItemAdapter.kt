/*
 * Renders articles in two layouts chosen by each Article's itemType. Type 0 shows title, date,
 * view, like and dislike counts, an optional cover with a play marker, and a tag. Other types use
 * the compact layout with the same text and tag but no image. In both layouts only the first tag
 * is shown, and the row in the last position hides its divider.
 */
package com.gallera.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.home.R
import com.gallera.home.bean.HomeArticleBean
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class HomeArticleItemAdapter :
    BaseMultiItemQuickAdapter<HomeArticleBean.Article, BaseViewHolder>() {
    /**
     * Registers a layout for itemType 0 and 1. The multi-item base adapter inflates the layout
     * that matches each article's itemType.
     */
    init {
        addItemType(0, R.layout.item_home_article_3)
        addItemType(1, R.layout.item_home_article_1)
    }

    override fun convert(holder: BaseViewHolder, item: HomeArticleBean.Article) {
        // Each branch uses only the view ids of its own layout, such as tv_title versus
        // tv_title_1, so a branch must stay paired with the layout registered for its type.
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_date, item.shelfTime)
                    .setText(R.id.tv_read_num, item.viewCount.toString())
                    .setText(R.id.tv_like_count, item.likeCount.toString())
                    .setText(R.id.tv_dislike_count, item.disLikeCount.toString())
                holder.setVisible(R.id.frame_play, item.isIsContainVideo)
                // When there is no cover the whole image container is removed, so a recycled row
                // cannot show the previous article's picture.
                holder.setGone(R.id.ll_img, TextUtils.isEmpty(item.coverUrl))
                val pictureView: PictureView = holder.getView(R.id.pv_img)
                if (!TextUtils.isEmpty(item.coverUrl)) {
                    // The cover is loaded only when a url exists, with all four corner radii set
                    // to 4dp converted to pixels.
                    pictureView.setImageUri(item.coverUrl)
                        .setCornersRadii(
                            DensityUtils.dip2px(context, 4f).toFloat(),
                            DensityUtils.dip2px(context, 4f).toFloat(),
                            DensityUtils.dip2px(context, 4f).toFloat(),
                            DensityUtils.dip2px(context, 4f).toFloat()
                        ).display()
                }
                val tagInfoList: List<HomeArticleBean.Article.TagInfo>? = item.tagInfoList
                if (!CollectionUtils.isEmpty(tagInfoList)) {
                    // Only the first tag's name is used. A null or empty list, or a blank first
                    // name, hides the tag view.
                    val tag: String? = tagInfoList?.get(0)?.tagName
                    if (!TextUtils.isEmpty(tag)) {
                        // Visibility is set explicitly because a recycled row may have had its tag
                        // view hidden.
                        holder.setText(R.id.tv_tag, tag).setVisible(R.id.tv_tag, true)
                    } else {
                        holder.setGone(R.id.tv_tag, true)
                    }
                } else {
                    holder.setGone(R.id.tv_tag, true)
                }
                // The position is compared with the last index. For example, with 5 articles the
                // row at position 4 hides its divider and rows 0 to 3 show theirs.
                if (holder.bindingAdapterPosition != data.size - 1) {
                    holder.setVisible(R.id.view_line_3, true)
                } else {
                    holder.setVisible(R.id.view_line_3, false)
                }
            }

            else -> {
                // The compact layout follows the same rules as type 0 for text, first tag and
                // divider, but shows no cover or play marker.
                holder.setText(R.id.tv_title_1, item.title)
                    .setText(R.id.tv_date_1, item.shelfTime)
                    .setText(R.id.tv_read_num_1, item.viewCount.toString())
                    .setText(R.id.tv_like_count_1, item.likeCount.toString())
                    .setText(R.id.tv_dislike_count_1, item.disLikeCount.toString())
                val tagInfoList: List<HomeArticleBean.Article.TagInfo>? = item.tagInfoList
                if (!CollectionUtils.isEmpty(tagInfoList)) {
                    val tag: String? = tagInfoList?.get(0)?.tagName
                    if (!TextUtils.isEmpty(tag)) {
                        holder.setText(R.id.iv_tag, tag).setVisible(R.id.iv_tag, true)
                    } else {
                        holder.setGone(R.id.iv_tag, true)
                    }
                } else {
                    holder.setGone(R.id.iv_tag, true)
                }
                if (holder.bindingAdapterPosition != data.size - 1) {
                    holder.setVisible(R.id.view_line_1, true)
                } else {
                    holder.setVisible(R.id.view_line_1, false)
                }
            }
        }
    }
}
