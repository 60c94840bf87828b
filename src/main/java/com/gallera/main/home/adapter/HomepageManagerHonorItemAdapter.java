/*
 * Renders honour ranking cards through BaseQuickAdapter: convert casts each item to RecordsBean,
 * and bindItem fills the title, staff name, department, indicator value and unit. Two adapter-wide
 * settings apply to every card and must be set before binding: a title colour string, parsed with
 * Color.parseColor on each bind, and a background image resource. The avatar is drawn as a
 * bordered circle from the head picture URL when one is present, and from a default header
 * drawable otherwise.
 */
package com.gallera.main.home.adapter;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.R;
import com.gallera.main.model.HomePageHonorListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class HomepageManagerHonorItemAdapter extends BaseQuickAdapter {

    /**
     * Drawable resource id used for every card's background image; it is 0 until setBackgroundRes
     * is called.
     */
    private int backgroundRes;
    /**
     * Colour string such as "#RRGGBB" parsed on every bind; it has to be set before any card is
     * bound, since parseColor cannot take null.
     */
    private String rankTopTitleColor;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (HomePageHonorListBean.RecordsBean) item);
    }

    public HomepageManagerHonorItemAdapter() {
        super(R.layout.home_page_manager_honor_image_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    public void setRankTopTitleColor(String rankTopTitleColor) {
        this.rankTopTitleColor = rankTopTitleColor;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    protected void bindItem(BaseViewHolder helper, HomePageHonorListBean.RecordsBean item) {
        // The unit view is hidden when the unit is empty, but its text is still set after that.
        helper.setText(R.id.tv_one_honor_title, item.getTitle())
                .setTextColor(R.id.tv_one_honor_title, Color.parseColor(rankTopTitleColor))
                .setText(R.id.tv_one_honor_name, item.getStaffName())
                .setText(R.id.tv_one_honor_area, item.getDeptName())
                .setImageResource(R.id.iv_one_honor_background, backgroundRes)
                .setText(R.id.tv_one_honor_value, item.getIndicatorValue())
                .setGone(R.id.tv_one_honor_unit, TextUtils.isEmpty(item.getIndicatorUnit()))
                .setText(R.id.tv_one_honor_unit, item.getIndicatorUnit());

        TextView view = (TextView) helper.findView(R.id.tv_one_honor_value);

        // The font is loaded from assets on every bind and applied only to the value text.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        view.setTypeface(typeface);
        // The focus point (0.5, 0.0) is the horizontal centre of the top edge, so cropping into
        // the circle keeps the top of the photo visible.
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            ((PictureView) helper.findView(R.id.iv_one_honor_avatar)).getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));
            ((PictureView) helper.findView(R.id.iv_one_honor_avatar)).setImageUri(item.getHeadPic()).setBackgroundImage(ContextCompat.getDrawable(getContext(), R.color.f2f2f2))
                    .setRoundAsCircle(true)
                    .setFailureImage(R.drawable.ic_default_header)
                    .display();
            ((PictureView) helper.findView(R.id.iv_one_honor_avatar)).setBorder(Color.parseColor("#FFEFCD"), DensityUtils.dip2px(getContext(), 2.0f)).display();
        } else {
            ((PictureView) helper.findView(R.id.iv_one_honor_avatar)).setImageUri(R.drawable.ic_default_header).setBackgroundImage(ContextCompat.getDrawable(getContext(), R.color.f2f2f2))
                    .setRoundAsCircle(true)
                    .display();
            ((PictureView) helper.findView(R.id.iv_one_honor_avatar)).setBorder(Color.parseColor("#FFEFCD"), DensityUtils.dip2px(getContext(), 2.0f)).display();
        }

    }
}
