package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TemplateValidClosure extends AroundClosure {
    public TemplateValidClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        // Expects state as {ConversationTemplate, JoinPoint}, matching getTemplateContent. Args is
        // ignored and the template comes from the captured state.
        Object[] state = this.state;
        ConversationTemplate template =  (ConversationTemplate) state[0];
        JoinPoint joinPoint =  (JoinPoint) state[1];
        return TemplateUtil.getValidTemplateContent(template, joinPoint);
    }
}
