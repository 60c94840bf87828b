/*
 * Send callback that MessageBuildHelper attaches to every call and coupon message. It only writes
 * debug logs for a sent message and ignores progress and errors, so a failed send is not reported
 * to the caller.
 */
package com.zaldevex.rentavkit.chat;

import com.zaldevex.rentavkit.utils.DebugLog2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

/**
 * 默认的IM消息回调
 */
public class DefaultImMessageCallBack implements SendCallback {

    @Override
    public void onProgress(int code, String data, IMMessage msg) {

    }

    @Override
    public void onSuccess(IMMessage data) {
        // A null message is skipped. Otherwise the ext map, content, push text and routing fields
        // are logged through DebugLog2.
        if(data != null){
            DebugLog2.debug("debug_DefaultIMMessageCallBac, ext:"+data.getExtMap());
            DebugLog2.debug("debug_DefaultIMMessageCallBac, getMsgContent:"+data.getMsgContent());
            DebugLog2.debug("debug_DefaultIMMessageCallBac, getPushContent:"+data.getPushContent());
            DebugLog2.debug("debug_DefaultIMMessageCallBac, zaldevexType:"+data.getZaldevexType()
                    + ", cmdType="+data.getCmdType()+",zaldevexFlag="+data.getZaldevexFlag()
                    + ", to="+ data.getTo()+ ", from="+ data.getFrom()+", toUserRoleType=" + data.getToUserRoleType()
                    + ", msgSenderType="+data.getMsgSenderType()+", ");
        }
    }

    @Override
    public void onError(int code, String data, IMMessage msg) {
    }
}
