/*
 * Unlike the void forwarders, this one returns a value: run casts slot 0 to AddArticleActivity and
 * slot 1 to DelMsgDialog. It passes both, with the JoinPoint, to the static
 * AddArticleActivity.setDelMsgDialog and hands back its result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.zaldevex.android.manager.view.DelMsgDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state holds the activity, the dialog and the join point.
public class AddArticleActivityFilterByView extends AroundClosure {
    public AddArticleActivityFilterByView(Object[] argsArray) {
        super(argsArray);
    }

    @Override
    public Object run(Object[] extra) {
        Object[] values = this.state;
        // Despite its name, this slot is cast to AddArticleActivity below, not to a dialog.
        Object dialogRef = values[0];
        Object dialog = values[1];
        JoinPoint point = (JoinPoint) values[2];

        AddArticleActivity activity = (AddArticleActivity) dialogRef;
        DelMsgDialog msgDialog = (DelMsgDialog) dialog;
        JoinPoint jp = point;

        // The result of setDelMsgDialog becomes the closure's result unchanged.
        return AddArticleActivity.setDelMsgDialog(activity, msgDialog, jp);
    }
}
