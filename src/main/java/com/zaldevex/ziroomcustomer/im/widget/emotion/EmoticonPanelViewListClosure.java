/*
 * An around-advice closure whose run returns whatever
 * EmoticonPanelView.generateEmojiPanelBeansBody produces for the captured panel view, raw List and
 * join point, with no conversion.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewListClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EmoticonPanelView.generateEmojiPanelBeansBody((EmoticonPanelView) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
