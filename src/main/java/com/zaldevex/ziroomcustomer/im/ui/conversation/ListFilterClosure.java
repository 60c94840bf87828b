/*
 * Around closure for ConversationModel.filterList: unlike the void list closures, run returns the
 * method's result, computed from the model, raw List and join point in captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListFilterClosure extends AroundClosure {
    public ListFilterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationModel.filterList((ConversationModel) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
