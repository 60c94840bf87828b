/*
 * Binds the title and subtitle of a GetPasswordModel's zoObj into two text views. A null model or
 * a null zoObj returns before the views are set, so they keep the text from their last bind.
 */
package com.gallera.im.conversation.holder;

import android.view.View;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.model.GetPasswordModel;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/*
 * 获取门锁密码卡片 holder
 *
 */
public class GetPasswordHolder extends MessageAdapter.ViewHolder {
    private ZOTextView titleView;
    private ZOTextView subTitleView;

    public GetPasswordHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        titleView = view.findViewById(R.id.title);
        subTitleView = view.findViewById(R.id.passwordSubTitle);
    }

    public void setData(GetPasswordModel data, boolean loadAd) {
        if(data == null){
            return;
        }
        GetPasswordModel.ZoObj zoObj = data.getZoObj();
        if(zoObj == null){
            return;
        }

        titleView.setText(zoObj.getTitle());
        subTitleView.setText(zoObj.getSubTitle());
    }
}
