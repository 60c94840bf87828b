/*
 * Defers initializing an EvaluateBean2 from a fastjson JSONObject for AspectJ around advice.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：带 JSONObject 参数的原方法体</p>
 * <p/>
 */
public class JsonObjectAdvice extends AroundClosure {
    public JsonObjectAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots hold the bean, the JSON and the join point. The call changes the bean and
        // returns nothing, so run yields null.
        EvaluateBean2.applyInitFromJson((EvaluateBean2) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
