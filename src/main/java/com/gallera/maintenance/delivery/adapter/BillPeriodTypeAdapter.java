/*
 * Binds one billing-period guide entry per row of a BaseQuickAdapter list. convert hands each item
 * to bindContent, which fills the title and two content texts and picks the two description labels
 * from the type category. It shows the copy button and the image controls only when they apply.
 * Two click handlers are attached on each bind: one copies the first content text to the
 * clipboard, and the other opens BigPhotoActivity with the image URL under the "picPhoto" extra.
 * Both handlers report every click to the GrowingIO and Sensors Data trackers.
 */
package com.gallera.maintenance.delivery.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.maintenance.delivery.activity.BigPhotoActivity;
import com.gallera.maintenance.delivery.model.BillPeriodGuideBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 账期类型Adapter
 *
 */

public class BillPeriodTypeAdapter extends BaseQuickAdapter<BillPeriodGuideBean.Content, BaseViewHolder> {
    /**
     * The base adapter inflates this layout resource for every row.
     */
    public BillPeriodTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillPeriodGuideBean.Content item) {
        // bindContent is protected, so a subclass can replace the row binding while convert stays
        // the entry point the base adapter calls.
        bindContent(helper, item);
    }

    protected void bindContent(BaseViewHolder helper, BillPeriodGuideBean.Content content) {
        helper.setText(R.id.tv_bill_period_type_title, content.getTypeTitle())//账期类型
                .setText(R.id.tv_bill_period_type_content_one, content.getContentOne())//内容1
                .setText(R.id.tv_bill_period_type_content_two, content.getContentTwo());//内容2（路径或者话术）

        // The copy button appears only for category "2", whose first content is labelled below as
        // a phone number. For other categories setVisible(false) makes the view invisible but it
        // still takes up space.
        helper.setVisible(R.id.ztv_bill_paddr_copy, "2".equals(content.getTypeCategory()));//只有是手机类型才显示

        // Rows are recycled, so the image container and its enlarge button are reset on every
        // bind. With no image URL both are gone from the layout, otherwise both are shown.
        if (TextUtils.isEmpty(content.getImgUrl())) {
            helper.setGone(R.id.rl_bill_period_type_image, true);
            helper.setGone(R.id.ztv_bill_period_type_img_power, true);
        } else {
            helper.setVisible(R.id.rl_bill_period_type_image, true);
            helper.setVisible(R.id.ztv_bill_period_type_img_power, true);
        }

        // Category "1" labels the contents as account name and path, "2" as phone number and
        // script, and "3" as app name and path. Any other category sets no labels, so a recycled
        // row keeps the labels of the item it last showed.
        switch (content.getTypeCategory()) {
            case "1":
                helper.setText(R.id.tv_bill_period_type_content_one_desc, "微信公众号名称");//描述1
                helper.setText(R.id.tv_bill_period_type_content_two_desc, "路径说明");//描述2
                break;
            case "2":
                helper.setText(R.id.tv_bill_period_type_content_one_desc, "电话号码");//描述1
                helper.setText(R.id.tv_bill_period_type_content_two_desc, "话术说明");//描述2
                break;
            case "3":
                helper.setText(R.id.tv_bill_period_type_content_one_desc, "App名称");//描述1
                helper.setText(R.id.tv_bill_period_type_content_two_desc, "路径说明");//描述2
                break;
        }

        // The listener is replaced on every bind and captures this row's content, so a recycled
        // view copies the current item's text.
        helper.<ZOTextView>getView(R.id.ztv_bill_paddr_copy).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //电话号码复制
            ClipboardTool.copyText(getContext(), content.getContentOne(), "复制成功");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        helper.<ZOTextView>getView(R.id.ztv_bill_period_type_img_power).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //图片放大
            if (!TextUtils.isEmpty(content.getImgUrl())) {
                if (TextUtils.isEmpty(content.getImgUrl())) {
                    ToastHelper.showToast("图片url为空");
                } else {
                    Intent intent = new Intent(getContext(), BigPhotoActivity.class);
                    intent.putExtra("picPhoto", content.getImgUrl());
                    getContext().startActivity(intent);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
