/*
 * Wraps another ExtMessageAdapter and handles only chat rows whose message type is 110, passing
 * every other view type and callback on to that delegate. For those rows it inflates a layout
 * chosen by whether the message is from me, builds a PhoneMediaViewHolder, and on bind parses the
 * message as an AVIMMessage call event to set a status text and a media-type icon. Tapping the
 * status text reports the message to the CallClickTrackListener set through
 * setOnCllClickTrackListener, if there is one. Most overrides call the delegate without a null
 * check, so the constructor needs a non-null delegate.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.TimeUtil;

/**
 * 视频/语音通话记录
 */

public class PhoneExtMessageAdapter extends DefaultExtMessageAdapter{
    /**
     * Receives every view type and callback this class does not handle itself.
     */
    private ExtMessageAdapter delegate;
    private Context context;
    /**
     * Optional; while null, taps on the status text are not reported.
     */
    private CallClickTrackListener callClickListener;
    @Override
    public boolean canHold(int viewType) {
        return 110 == MessageAdapter.getMsgType(viewType) || delegate.canHold(viewType);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context) ;
        boolean fromMe = MessageAdapter.isFromMe(viewType) ;
        switch (MessageAdapter.getMsgType(viewType)) {
            case 110:
                // layouts for a call record sent by me or by the other side
                return MessageAdapter.createMeOrHeView(inflater, viewGroup, fromMe,
                        fromMe ? R.layout.phone_ext_message_adapter : R.layout.zryu_chat_ext_message_adapter_layout);
        }
        return delegate.onCreateView(viewGroup,viewType);
    }

    public static class PhoneMediaViewHolder extends MessageAdapter.ViewHolder {
        @BindView(7517)
        TextView tv_statusText;
        @BindView(7516)
        ImageView iv_phone_icon;

        public PhoneMediaViewHolder(View view, ExtMessageAdapter delegate){
            super(view, delegate);
        }

    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType, View view) {
        switch (MessageAdapter.getMsgType(viewType)) {
            case 110:
                // This adapter, not the delegate, is handed to the holder, so callbacks from the
                // holder pass through this wrapper first.
                PhoneMediaViewHolder holder = new PhoneMediaViewHolder(view,this);
                return holder;
        }
        return delegate.onCreateViewHolder(viewGroup,viewType, view);
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        boolean fromMe = MessageAdapter.isFromMe(type) ;
        switch (MessageAdapter.getMsgType(type)) {
            case 110:
                // The cast holds only because the three-argument onCreateViewHolder builds a
                // PhoneMediaViewHolder for type 110.
                PhoneMediaViewHolder phoneMediaViewHolder=(PhoneMediaViewHolder) holder;
                bindPhone(phoneMediaViewHolder, fromMe);
                break;
            default:
                delegate.onBindViewHolder(holder, position);
        }
    }


    private void bindPhone(final PhoneMediaViewHolder viewHolder, boolean fromMe) {
        // Visibility is reset on every bind because a recycled holder may have been hidden by an
        // earlier event-type-4 message.
        viewHolder.setVisibility(true);
        IMMessage msg=viewHolder.getData().getMsg();
        AVIMMessage callMessage= AVIMMessage.getInstance(msg);
        // If the message does not parse as a call event, the status text and icon are cleared and
        // nothing else in the row is set.
        if(callMessage==null){
            viewHolder.tv_statusText.setText("");
            viewHolder.iv_phone_icon.setImageDrawable(null);
            return;
        }
        int hangupReason=callMessage.getHangupReason();
        // This hangup-reason text is the default; the branches below overwrite it except for event
        // type 3 with reason 1 or 2 (where the name prefix is added) or an unlisted reason, and
        // for unlisted event types.
        String text=AVIMMessage.getHangupText(hangupReason);
        int eventType=callMessage.getEventType();
        // Stays empty unless the message was addressed to the current user, in which case a fixed
        // prefix is used; reasons 1, 2 and 4 read it.
        String name="";
        String toIM= msg.getTo();
        String currentUser= ImServiceHolder.getInstance().messageHandler.getCurrentUser();
        if(toIM.equals(currentUser)){
            name="对方";
        }
        if(1==eventType){
            text="拔打电话";
        }else if(2==eventType){
            text="接听";
        }else if(3==eventType){
            if(1==hangupReason){
                text=name+text;
            } else if(2==hangupReason){
                text=name+text;
            } else if(3==hangupReason){
                text="通话时长 "+ TimeUtil.parseSeconds(callMessage.getDuration());
            }else if(4==hangupReason){
                // Example: reason 4 on a message not sent to the current user leaves name empty
                // and picks the first text; one sent to the current user picks the second.
                if(name.isEmpty()){
                    text="忙线未接听";
                }else {
                    text="对方忙";
                }
            }else  if(5==hangupReason){
                // Unlike the other reasons, the wording here follows whether the row is drawn as
                // mine, not the name prefix.
                text=fromMe?"对方无应答":"未接听";
            }else if(6==hangupReason){
                text="不支持类型";
            }
        }else if(4==eventType){
            //切换为语音类型
            viewHolder.setVisibility(false);
            // The holder is hidden, yet this text and the click listener below are still set.
            text="切换为语音类型";
        }
        viewHolder.tv_statusText.setText(text);
        // A new listener replaces the one from any earlier message bound to this recycled holder;
        // it reads the holder's data again at click time.
        viewHolder.tv_statusText.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            startCallActivity(viewHolder);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // icon chosen by the call's media type
        if(callMessage.getMediaType()== 1){
            viewHolder.iv_phone_icon.setImageResource(R.drawable.zryu_chat_ext_message_adapter_drawable);
        }else {
            // Any media type other than 1 gets this second drawable.
            viewHolder.iv_phone_icon.setImageResource(R.drawable.zryu_chat_ext_message_adapter_drawable_2);
        }
    }

    /**
     * Only forwards the tapped message to callClickListener, and only when the holder has a
     * conversation and the message still parses as a call event; otherwise the tap does nothing.
     */
    private void startCallActivity(PhoneMediaViewHolder vh){
        Conversation2 conversation= vh.getConversation();
        AVIMMessage callMessage=AVIMMessage.getInstance(vh.getData().getMsg());
        if(conversation!=null&&callMessage!=null){
            if(callClickListener!=null){
                callClickListener.onCallClickTrack(vh.getData().getMsg());
            }
        }
    }

    @Override
    public boolean isShowAck(int viewType) {
        // Call records never show the acknowledgement view.
        if(110 == MessageAdapter.getMsgType(viewType)){
            return false;
        }
        return delegate.isShowAck(viewType);
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the three-argument overload builds phone holders; this one always defers to the
        // delegate.
        return delegate.onCreateViewHolder(viewGroup,viewType);
    }

    @Override
    public void onTextLinkClick(MessageAdapter.TextViewHolder vh, String originText, String link) {
        delegate.onTextLinkClick(vh, originText, link);
    }

    @Override
    public void onHeadClick(MessageAdapter.ViewHolder vh) {
        delegate.onHeadClick(vh);
    }

    @Override
    public void onImageLongClick(MessageAdapter.ImageViewHolder vh) {
        delegate.onImageLongClick(vh);
    }

    @Override
    public boolean isNeedLinkUnderLine() {
        return delegate.isNeedLinkUnderLine();
    }

    @Override
    public int getHeadFailImage() {
        return delegate.getHeadFailImage();
    }

    @Override
    public void onHeadLongClick(MessageAdapter.ViewHolder vh, UserInfo userInfo) {
        delegate.onHeadLongClick(vh, userInfo);
    }

    public PhoneExtMessageAdapter(Context context,ExtMessageAdapter delegate){
        this.context=context;
        this.delegate=delegate;
    }

    public interface CallClickTrackListener{
        void onCallClickTrack(IMMessage message);
    }

    /**
     * Replaces any earlier listener; passing null stops tap reporting.
     */
    public void setOnCllClickTrackListener(CallClickTrackListener c) {
        this.callClickListener = c;
    }
}
