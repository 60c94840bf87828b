package com.zaldevex.ziroomcustomer.im.aspect;

import android.content.Intent;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.message.EMMessageRepository;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.SingleMessageStore;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to MessageServerImpl.getStringAttributeBody; the state holds its arguments in order, the join point last. The
 * args parameter is ignored.
 */
public class BcStaticTripleClosure extends AroundClosure {
    public BcStaticTripleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.getStringAttributeBody((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
