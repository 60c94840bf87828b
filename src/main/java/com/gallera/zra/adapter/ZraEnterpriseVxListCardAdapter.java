/*
 * Binds cards for ZraEnterpriseVxListBean rows, filling in avatar, follow remark, gender icon,
 * name and phone numbers, and registers the card container for BaseQuickAdapter child clicks.
 */
package com.gallera.zra.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraEnterpriseVxListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ZraEnterpriseVxListCardAdapter extends BaseQuickAdapter<ZraEnterpriseVxListBean.RowsBean, BaseViewHolder> {
    public ZraEnterpriseVxListCardAdapter(int layoutResId) {
        super(layoutResId);
        // Registering ll_item here lets the child click listener set on this adapter receive taps
        // on that view for every row.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraEnterpriseVxListBean.RowsBean item) {
        bindVxCardItem(holder, item);
    }

    /**
     * Visibility and text sometimes target different views: an empty name hides
     * tv_customer_remark_name while the name goes to tv_customer_name, and empty phone numbers
     * hide tv_customer_free_call while the numbers go to tv_customer_phones.
     */
    protected void bindVxCardItem(@NonNull BaseViewHolder holder, ZraEnterpriseVxListBean.RowsBean bean) {
        // 头像
        PictureView pictureView = holder.getView(R.id.pic_customer_photo);
        pictureView.setImageUri(bean.getAvatar()).display();

        // 标签
        holder.setGone(R.id.tv_customer_mark, HousekeeperUtils.isEmpty(bean.getFollowRemark()))
                .setText(R.id.tv_customer_mark, bean.getFollowRemark());
        // 性别
        View ivGender = holder.getView(R.id.iv_customer_gender);
        // Gender 0 hides the icon, 1 and 2 show the man or woman drawable, and any other value
        // leaves the view's visibility and background as its last bind left them.
        if (bean.getGender() == 0) {
            ivGender.setVisibility(View.GONE);
        } else if (1 == bean.getGender()) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setBackgroundResource(R.drawable.cus_icon_man);
        } else if (2 == bean.getGender()) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setBackgroundResource(R.drawable.cus_icon_woman);
        }
        // 备注名
        holder.setGone(R.id.tv_customer_remark_name, HousekeeperUtils.isEmpty(bean.getName()))
                .setText(R.id.tv_customer_name, bean.getName());
        // 手机号
        holder.setGone(R.id.tv_customer_free_call, HousekeeperUtils.isEmpty(bean.getRemarkMobiles()))
                .setText(R.id.tv_customer_phones, bean.getRemarkMobiles());
    }
}
