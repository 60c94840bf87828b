/*
 * AspectJ around closure whose run reads four saved state entries in fixed order
 * (ChatLayoutHolder, ChatLayoutData, RelativeLayout, JoinPoint) and forwards them to
 * ChatLayoutHolder.dismissAndDecline, always returning null.
 */
package com.zaldevex.android.manager.im;

import android.widget.RelativeLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.android.manager.toast.ChatLayoutData;

public class LayoutClosure extends AroundClosure {
    public LayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatLayoutHolder.dismissAndDecline((ChatLayoutHolder) state[0], (ChatLayoutData) state[1], (RelativeLayout) state[2], (JoinPoint) state[3]);
        return null;
    }
}
