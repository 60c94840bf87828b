/*
 * Binds each course article row. bindCourse loads the cover image with 4dp rounded corners and
 * shows the article title. The image and title are both set on every bind, so a recycled row's
 * cover and title are always replaced.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.HomeSubjectArticleListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class MoreCourseAdapter extends BaseQuickAdapter<HomeSubjectArticleListBean.ArticleListDTO, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeSubjectArticleListBean.ArticleListDTO articleListDTO) {
        bindCourse(baseViewHolder,articleListDTO);
    }

    public MoreCourseAdapter() {
        super(R.layout.item_more_course);
    }

    /**
     * Reads the title and cover URL before binding; a null dto would fail here, as nothing guards
     * against it.
     */
    protected void bindCourse(BaseViewHolder holder, HomeSubjectArticleListBean.ArticleListDTO dto){
        String title = dto.getTitle();
        String coverUrl = dto.getCoverUrl();
        PictureView pictureView = holder.getView(R.id.pic_course);
        pictureView.setImageUri(coverUrl)
                .setCornersRadii(DensityUtils.dip2px(getContext(),4),
                        DensityUtils.dip2px(getContext(),4),
                        DensityUtils.dip2px(getContext(),4),
                        DensityUtils.dip2px(getContext(),4))
                .display();
        holder.setText(R.id.tv_title,title);
    }
}
