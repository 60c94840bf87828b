/*
 * Renders the in-review state of a sublet lock-info request from a JSON string. setData parses the
 * string into a SubletApplyLockInfoPasswordBean, then fills the title, subtitle, content and
 * circular icon. Each text hides itself when empty, and the divider follows the content text.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;
import com.gallera.im.model.SubletApplyLockInfoPasswordBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 转租申请审核中
 */
public class SubletApplyLockInfoPasswordProcessHolder extends MessageAdapter.ViewHolder {
    public PictureView iconView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView contentText;
    private View dividerView;

    /**
     * This constructor looks up no views. setData relies on the fields that only the two-argument
     * constructor fills.
     */
    public SubletApplyLockInfoPasswordProcessHolder(View itemView) {
        super(itemView);

    }


    public SubletApplyLockInfoPasswordProcessHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        iconView = (PictureView) view.findViewById(R.id.sublet_ccl_apply_lock_info_process_iv);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        subtitleText = (TextView) view.findViewById(R.id.sublet_ccl_apply_lock_info_process_tv_time);
        contentText = (TextView) view.findViewById(R.id.sublet_ccl_apply_lock_info_process_tv_from);
        dividerView = view.findViewById(R.id.sublet_divider_apply_lock_info_process);

    }

    public void setData(String content) {

        // The raw message content is parsed with fastjson into the bean.
        SubletApplyLockInfoPasswordBean applyLock = JSON.parseObject(content, SubletApplyLockInfoPasswordBean.class);


        // If parsing yields null, the method returns and the previous binding stays.
        if (applyLock == null) return;
        //信息框中的主标题 	title	String
        String title = applyLock.getTitle();
        //副标题 	subtitle	String
        String subtitle = applyLock.getSubtitle();
        //信息框中的内容 	content	String
        String commentStr = applyLock.getContent();
        //		信息框中的图标 	icon	String
        String icon = applyLock.getIcon();

        titleText.setText(title);
        subtitleText.setText(subtitle);
        contentText.setText(commentStr);

        // Each text is hidden when HousekeeperUtils.isEmpty reports it empty. The texts are set
        // first, so visibility is the only per-field difference.
        titleText.setVisibility(HousekeeperUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        subtitleText.setVisibility(HousekeeperUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        contentText.setVisibility(HousekeeperUtils.isEmpty(commentStr) ? View.GONE : View.VISIBLE);
        // The divider is tied to the content text, not to its own data, so no content means no
        // divider.
        dividerView.setVisibility(HousekeeperUtils.isEmpty(commentStr) ? View.GONE : View.VISIBLE);

        // The icon is loaded from its URI and cropped to a circle.
        iconView.setImageUri(icon).setRoundAsCircle(true).display();


    }
}
