package com.zaldevex.ziroomcustomer.im.repository;

import android.content.Context;
import android.content.SharedPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to ConversationEnabledRepository.getInstanceBody; the state holds its arguments in order, the join
 * point last. The args parameter is ignored.
 */
public class EnabledInstanceClosure extends AroundClosure {
    public EnabledInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationEnabledRepository.ConversationEnabledRepositoryHolder.getInstanceBody((JoinPoint) state[0]);
    }
}
