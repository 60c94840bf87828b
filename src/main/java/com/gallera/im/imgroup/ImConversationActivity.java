/*
 * Customizes the shared ConversationActivity for a single chat. It installs a plain title bar with
 * a back button, a name and a hidden phone entry, builds the Conversation2 from intent extras,
 * stamps outgoing messages with the agent name and offers a single location tool in the bottom
 * bar. Session updates fill in the peer's name and, when a phone number is present, reveal the
 * phone entry, which opens a confirmation dialog and then dials. A new intent closes this screen
 * and reopens the chat through the router with the new extras.
 */
package com.gallera.im.imgroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.bean.GroupMemberInfo;
import com.gallera.im.imgroup.ui.ImGroupActionDialog;
import com.gallera.im.imgroup.ui.ImGroupTitleBarPlain;
import com.gallera.im.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;

import java.util.ArrayList;
import java.util.List;

public class ImConversationActivity extends ConversationActivity {



    private LinearLayout backButton;
    private TextView nameText;
    private RelativeLayout phoneLayout;
    private ImGroupActionDialog phoneDialog;

    private View contentView;

    private ImGroupTitleBarPlain titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is installed before the IM account is set, and registerEvent also builds
        // the dialog that the phone entry uses later.
        registerEvent();
        IM.getInstance().setAccount(ImSettings.getImuser_account());
    }

    private void registerEvent() {
        titleView = new ImGroupTitleBarPlain();
        setTitleView( titleView);
        contentView = titleView.getView();
        backButton = (LinearLayout) contentView.findViewById(R.id.back);
        phoneLayout = (RelativeLayout) contentView.findViewById(R.id.right);
        nameText = (TextView) contentView.findViewById(R.id.name_text_3);
        backButton.setOnClickListener(this::onUnreadViewClick);
        // The phone entry stays hidden until onUpdateSession sees a phone number.
        phoneLayout.setVisibility(View.GONE);
        phoneDialog = new ImGroupActionDialog(this);
    }

    private void onUnreadViewClick(View view) {
        // Analytics hooks wrap the click; the handler itself only finishes the activity.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Conversation2 getConversation() {
        // A conversation that is already set takes priority; otherwise every call builds a fresh
        // Conversation2 from the launching intent and does not store it here.
        if (conversation != null) {
            return conversation;
        }

        String imuserId = getIntent().getStringExtra("conversationId");
        String zaldevexFlag = getIntent().getStringExtra("zaldevexFlag");
        String scene = getIntent().getStringExtra("scene");
        String fromRole = getIntent().getStringExtra("fromRole");
        String toRole = getIntent().getStringExtra("toRole");
        // The constructor receives the id, the flag and the scene, then toRole before fromRole.
        return new Conversation2(imuserId, zaldevexFlag, scene, toRole, fromRole);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // This instance finishes and a new screen is opened rather than reusing this one; msgType
        // defaults to 0 when the extra is absent.
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("msgType", intent.getIntExtra("msgType", 0));
        bundle.putString("conversationId", intent.getStringExtra("conversationId"));
        bundle.putString("scene", intent.getStringExtra("scene"));
        bundle.putString("fromRole", intent.getStringExtra("fromRole"));
        bundle.putString("toRole", intent.getStringExtra("toRole"));
        bundle.putString("extData", intent.getStringExtra("extData"));
        bundle.putString("zaldevexFlag", intent.getStringExtra("zaldevexFlag"));
        ActivityRouter.open(mContext, "zaldevexCustomer://imConversationSingleChat", bundle);
    }

    @Override
    public boolean onPreSendMsg(IMMessage msg) {
        if (msg != null) {
            // The sender name is set before the base class handles the message, and an unset agent
            // name becomes an empty string.
            msg.setName(getMessageSenderName());
        }
        return super.onPreSendMsg(msg);
    }

    /**
     * @return 发送人名称，未设置时返回空串
     */
    public String getMessageSenderName() {
        return TextUtils.isEmpty(ImSettings.getAgent_name())?"":ImSettings.getAgent_name();
    }


    @Override
    public void onUpdateSession(JSONObject ext) {
        super.onUpdateSession(ext);
        if (ext != null) {
            try {
                // The ext object is round-tripped through its JSON text to map it onto
                // GroupMemberInfo; a parse error is logged and the title is left unchanged.
                GroupMemberInfo demo = JSON.parseObject(ext.toJSONString(), GroupMemberInfo.class);
                if (demo != null) {
                    nameText.setText(demo.getName());
                    // Once shown, the phone entry is not hidden again by a later update without a
                    // phone, and its listener is replaced with one bound to the newest member
                    // data.
                    if (!TextUtils.isEmpty(demo.getPhone())) {
                        phoneLayout.setVisibility(View.VISIBLE);
                        phoneLayout.setOnClickListener((view) -> onPhoneClick(demo, view));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void onPhoneClick(final GroupMemberInfo demo, View view) {
        VdsAgent.lambdaOnClick(view);
        // Dialing happens only after the user confirms in the dialog.
        phoneDialog.show("是否要拨打电话给" + demo.getPhone(), (call) -> onCallPhoneClick(demo, call));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCallPhoneClick(final GroupMemberInfo demo, View call) {
        VdsAgent.lambdaOnClick(call);
        PhoneUtils.callPhone(mContext, demo.getPhone());
        phoneDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(call);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> data) {
        // The templates passed in are not consulted; the bar always gets exactly this one location
        // tool.
        ArrayList<ConversationTemplateUIContentTool> mResult = new ArrayList<>();

        ConversationTemplateUIContentTool tool4 = new ConversationTemplateUIContentTool();
        tool4.setName("我的定位");
        tool4.setCode("TOOL_SEND_LOCATION");//自己的定位
        tool4.setIcon("res://com.im.group/" + R.drawable.im_conversation_activity_drawable);
        mResult.add(tool4);

        return mResult;
    }
}
