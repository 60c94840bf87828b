/*
 * List adapter over photo beans. For each row, convert loads the image from the photo URL and sets
 * the caption from the photo name; the stored owner reference is not used by convert.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;

import java.util.List;

class ConfirmTextClosure$3 extends CommonAdapter2<CustomerPhotoBean.MeterPhotoListBean> {

	final /* synthetic */ ConfirmTextClosure val$owner;

	ConfirmTextClosure$3(ConfirmTextClosure owner, Context context, List datas, int layoutId) {
		super(context, datas, layoutId);
		this.val$owner = owner;
	}

	@Override
	public void convert(ViewHolder2 holder, CustomerPhotoBean.MeterPhotoListBean photo) {
		holder.setImageByUrl(R.id.iv_item_take_photo_image, photo.getPhotoUrl());
		holder.setText(R.id.tv_item_take_photo_name, photo.getPhotoName());
	}
}
