/*
 * Binds a recommendation card that offers to send a work-chat contact and, when a phone number
 * exists, to show that number in a copy dialog. setData fills the title and content from the model
 * and attaches both click handlers. Sending is delegated to the hosting ConversationChatActivity,
 * and the dial button opens a CopyPhoneDialog for the phone passed in.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CopyPhoneDialog;
import com.gallera.im.R;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.model.RecommendedWorkWechatModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 推荐发送微信卡片项
 */
public class RecommendWorkWechatHolder extends MessageAdapter.ViewHolder  {

    private final TextView cardTitleView;

    private final TextView cardContentView;
    //发送微信按钮
    private final ZOTextView sendWechatButton;

    //弹出电话号码弹窗
    private final ZOTextView dialogButton;

    private Context context;


    public RecommendWorkWechatHolder(View view, ExtMessageAdapter adapter) {
        super(view);
        context = view.getContext();

        cardTitleView = (TextView)view.findViewById(R.id.im_tv_recommended_workwechat_title);
        cardContentView = (TextView)view.findViewById(R.id.im_tv_workwechat_tips);
        sendWechatButton = (ZOTextView) view.findViewById(R.id.im_ztv_recommended_workwechat_send);
        dialogButton = (ZOTextView)view.findViewById(R.id.im_ztv_recommended_workwechat_dial);
    }

    public void setData(String phone, RecommendedWorkWechatModel model){
        // A null model returns at once and leaves whatever the views showed before.
        if (model == null)return;

        // Title and content are written only when non-empty, so an empty value leaves the text the
        // view already holds. The null checks cover layouts that lack these ids.
        if (cardTitleView != null && !TextUtils.isEmpty(model.getWorkWechatCardTitle())){
            cardTitleView.setText(model.getWorkWechatCardTitle());
        }
        if (cardContentView != null && !TextUtils.isEmpty(model.getWorkWechatCardContent())){
            cardContentView.setText(model.getWorkWechatCardContent());
        }

        if (dialogButton != null){
            // Rebinding on each call means the dialog always uses the phone from the latest
            // setData.
            dialogButton.setOnClickListener(v -> showWorkWechatDialog(phone,v));
        }

        if (sendWechatButton != null){
            sendWechatButton.setOnClickListener(this::onSendWechatClicked);
        }

        //表示：电话号码是否能用，不能用不显示对应项
        if (dialogButton != null){
            // TextUtils.isEmpty is true for both null and "", so either value hides the dial
            // button.
            if (TextUtils.isEmpty(phone)){
                dialogButton.setVisibility(View.GONE);
            }else {
                dialogButton.setVisibility(View.VISIBLE);
            }
        }

    }

    private void showWorkWechatDialog(String phone,View v) {
        VdsAgent.lambdaOnClick(v);
        // A new dialog is built on every tap, with the holder's context and the phone captured at
        // bind time.
        new CopyPhoneDialog(context,phone).show();
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSendWechatClicked(View v) {
        VdsAgent.lambdaOnClick(v);

        // Sending happens only when the view lives in a ConversationChatActivity; any other
        // context only records the click.
        if (context instanceof ConversationChatActivity){
            ((ConversationChatActivity)context).sendWorkWechat();
        }
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
