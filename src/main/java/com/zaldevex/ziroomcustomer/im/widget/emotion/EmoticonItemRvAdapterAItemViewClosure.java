/*
 * Holds the arguments of one intercepted call and, when run, passes them to the adapter's static
 * handleItemClick body, so around advice can decide when that body runs.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with an emoticon and a view. */
public class EmoticonItemRvAdapterAItemViewClosure extends AroundClosure {
    public EmoticonItemRvAdapterAItemViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 3 must match the order in which the caller packed them; a mismatch throws
        // ClassCastException.
        EmoticonItemRvAdapter.handleItemClick((EmoticonItemRvAdapter) state[0], (com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
