/*
 * Shows a title and content parsed from a JSON sublet-request message while it waits for a reply.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.gallera.im.model.SubletApplyLockInfoPasswordBean;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 转租申请等待回复
 */
public class SubletApplyLockInfoPasswordWaitHolder extends MessageAdapter.ViewHolder {


    public TextView titleText;
    public TextView contentText;


    public SubletApplyLockInfoPasswordWaitHolder(View itemView) {
        super(itemView);

    }


    public SubletApplyLockInfoPasswordWaitHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        contentText = (TextView) view.findViewById(R.id.tv_content);
    }

    public void setData(String content, boolean isShow) {
        // The JSON is parsed into SubletApplyLockInfoPasswordBean; a null result returns without
        // changing the views.
        SubletApplyLockInfoPasswordBean applyLock = JSON.parseObject(content, SubletApplyLockInfoPasswordBean.class);
        if (applyLock == null) return;
        //信息框中的主标题 	title	String
        String title = applyLock.getTitle();
        //信息框中的内容 	content	String
        String commentStr = applyLock.getContent();

        // Both texts are set directly, with no visibility change for empty values.
        titleText.setText(title);
        contentText.setText(commentStr);

    }


}
