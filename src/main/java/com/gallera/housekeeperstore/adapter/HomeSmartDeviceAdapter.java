package com.gallera.housekeeperstore.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class HomeSmartDeviceAdapter extends BaseQuickAdapter<StoreHomeBean.AIdevice, BaseViewHolder> {
    public HomeSmartDeviceAdapter(@Nullable List<StoreHomeBean.AIdevice> data) {
        super(2131563930, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHomeBean.AIdevice item) {
        bindSmartDevice(helper,item);
    }

    /**
     * Always loads from the URL, with no local fallback as in the service tool adapter; the
     * parameter is a device despite its name.
     */
    protected void bindSmartDevice(BaseViewHolder holder, StoreHomeBean.AIdevice serviceTool) {
        PictureView iconView = holder.getView(2131369012);
        iconView.setImageUri(serviceTool.getUrl()).display();
        holder.setText(2131378299,serviceTool.getName());
    }
}
