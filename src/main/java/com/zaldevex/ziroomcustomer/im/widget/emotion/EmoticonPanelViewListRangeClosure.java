/*
 * An around-advice closure whose run unboxes the two ints in slots 2 and 3, keeping their order,
 * and returns EmoticonPanelView.generateItemEmojiBeansBody's result for the captured view, List,
 * those ints and join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewListRangeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewListRangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EmoticonPanelView.generateItemEmojiBeansBody((EmoticonPanelView) state[0], (List) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
