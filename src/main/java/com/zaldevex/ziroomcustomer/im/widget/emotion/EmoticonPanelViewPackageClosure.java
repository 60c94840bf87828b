/*
 * An around-advice closure that passes the captured panel view, ConversationTemplate and join
 * point to EmoticonPanelView.initDataBody; run returns null because that body produces nothing.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewPackageClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewPackageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmoticonPanelView.initDataBody((EmoticonPanelView) state[0], (ConversationTemplate) state[1], (JoinPoint) state[2]);
        return null;
    }
}
