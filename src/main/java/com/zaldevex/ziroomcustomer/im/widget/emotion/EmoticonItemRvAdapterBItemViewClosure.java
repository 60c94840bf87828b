/*
 * Holds the arguments of one intercepted call and, when run, passes them to the static
 * handleItemLongClick body, returning null since that body yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with an emoticon and a view. */
public class EmoticonItemRvAdapterBItemViewClosure extends AroundClosure {
    public EmoticonItemRvAdapterBItemViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is adapter, emoticon, view, join point; a mismatch throws ClassCastException.
        EmoticonItemRvAdapter.handleItemLongClick((EmoticonItemRvAdapter) state[0], (com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
