/*
 * An around-advice closure whose run returns EmoticonPanelView.makePagerListBody's result for the
 * captured panel view, emoticon group and join point, cast from state slots 0 to 2 in that order.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticonGroup;

import org.aspectj.lang.JoinPoint;

public class EmoticonPanelViewStickerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPanelViewStickerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EmoticonPanelView.makePagerListBody((EmoticonPanelView) state[0], (ConversationTemplateUIContentEmoticonGroup) state[1], (JoinPoint) state[2]);
    }
}
