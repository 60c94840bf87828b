/*
 * Binds each service tool to a row with an icon and its name: a non-empty image URL is loaded into
 * the icon, otherwise a built-in background is picked from the tool's code.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class HomeServiceToolAdapter extends BaseQuickAdapter<StoreHomeBean.ServiceTool, BaseViewHolder> {
    public HomeServiceToolAdapter(@Nullable List<StoreHomeBean.ServiceTool> data) {
        super(R.layout.home_service_tool_adapter_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHomeBean.ServiceTool item) {
        bindServiceTool(helper, item);
    }

    protected void bindServiceTool(BaseViewHolder holder, StoreHomeBean.ServiceTool serviceTool) {
        PictureView iconView = holder.getView(R.id.home_service_tool_adapter_id);
        // Clears any background left by a recycled row before a new one is chosen.
        iconView.setBackgroundResource(0);
        if (!TextUtils.isEmpty(serviceTool.getImageUrl())) {
            iconView.setImageUri(serviceTool.getImageUrl()).display();
        } else {
            // Known codes are entrust, rentclew, decorate, sms and upin, each mapped to its own
            // drawable; any other code keeps the cleared background, so the icon shows no built-in
            // image.
            if ("entrust".equals(serviceTool.getCode())) {
                iconView.setBackgroundResource(R.drawable.home_service_tool_adapter_drawable);
            } else if ("rentclew".equals(serviceTool.getCode())){
                iconView.setBackgroundResource(R.drawable.home_service_tool_adapter_drawable_5);
            }

            if ("decorate".equals(serviceTool.getCode())) {
                iconView.setBackgroundResource(R.drawable.home_service_tool_adapter_drawable_3);
            }

            if ("sms".equals(serviceTool.getCode())) {
                iconView.setBackgroundResource(R.drawable.home_service_tool_adapter_drawable_2);
            }

            if ("upin".equals(serviceTool.getCode())) {
                iconView.setBackgroundResource(R.drawable.home_service_tool_adapter_drawable_4);
            }
        }
        // The name is set whichever branch was taken above.
        holder.setText(R.id.home_service_tool_adapter_id_2,serviceTool.getName());
    }
}
