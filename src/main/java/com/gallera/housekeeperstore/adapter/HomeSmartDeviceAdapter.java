/*
 * Binds each smart device to a row that loads the device's image URL into its picture view and
 * shows its name; StoreSmartDeviceListActivity uses it for its device list.
 */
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
        super(R.layout.home_smart_device_adapter_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHomeBean.AIdevice item) {
        bindSmartDevice(helper,item);
    }

    protected void bindSmartDevice(BaseViewHolder holder, StoreHomeBean.AIdevice serviceTool) {
        PictureView iconView = holder.getView(R.id.home_smart_device_adapter_id);
        // Unlike HomeServiceToolAdapter, there is no code-based fallback background here; the
        // image always comes from getUrl.
        iconView.setImageUri(serviceTool.getUrl()).display();
        holder.setText(R.id.home_smart_device_adapter_id_2,serviceTool.getName());
    }
}
