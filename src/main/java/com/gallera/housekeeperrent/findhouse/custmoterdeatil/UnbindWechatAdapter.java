/*
 * Binds each WeChat contact row in a BaseQuickAdapter list: the name, the avatar and a divider,
 * then a button whose text and style depend on bindType. Rows with bindType 1 offer binding and
 * hide the bound-customer panel. Any other value offers rebinding, shows the prompt text and makes
 * the panel open the currently bound customer's detail page through ActivityRouter.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 微信去绑用户列表Adapter
 */
class UnbindWechatAdapter extends BaseQuickAdapter<UnbindWechatListBeanv2.WechatBeanv2, BaseViewHolder> {

    /**
     * Used for dp conversion and drawables; it is kept from the constructor rather than taken for
     * each row.
     */
    private Context context;

    public UnbindWechatAdapter(Context context) {
        super(R.layout.rent_unbind_wechat_item_listv2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnbindWechatListBeanv2.WechatBeanv2 item) {

        helper.setText(R.id.tv_owner_name,item.getRemarkName());// 用户名称

        // 加载用户头像
        PictureView pictureView = helper.getView(R.id.sdv_head_img);
        pictureView.setImageUri(item.getAvatar()).setCornersRadius(DensityUtils.dip2px(context,2f))
                .setBackgroundImage(ContextCompat.getDrawable(context, R.drawable.custom_head_bg)).display();

        // 判断是否展示分割线
        if (getItemPosition(item)==0){
            helper.setGone(R.id.v_divide_line,true);
        }else {
            helper.setVisible(R.id.v_divide_line,true);
        }

        // 根据后端数据，判断是绑定还是换绑
        if (item.getBindType()==1){

            helper.setText(R.id.tv_bind,"去绑定");
            helper.setBackgroundResource(R.id.tv_bind,R.drawable.rent_blue_solid_radius2_bg_shape);
            helper.setGone(R.id.ll_un_bind_customer,true);
        }else {
            helper.setText(R.id.tv_bind,"去换绑");
            helper.setText(R.id.tv_bound_customer,item.getPrompt());
            helper.setBackgroundResource(R.id.tv_bind,R.drawable.rent_bg_red_radius2_shape);
            helper.setVisible(R.id.ll_un_bind_customer,true);

            // 已绑定，需要去看原用户信息，然后换绑
            helper.getView(R.id.ll_un_bind_customer).setOnClickListener(view -> onUnbindClick(item,view));
        }
    }

    /**
     *
     * 已绑定，跳转到原用户详情，然后换绑新的微信
     *
     * @param item
     */
    private void onUnbindClick(UnbindWechatListBeanv2.WechatBeanv2 item,View view){
        // The VdsAgent and SensorsDataAutoTrackHelper calls wrap the navigation so both analytics
        // libraries record the click.
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        // The detail page receives the bound customer's id under the key userId.
        bundle.putString("userId",item.getBindUid());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
