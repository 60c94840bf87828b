/*
 * AspectJ around-closure that runs generateWechatQrPicBody with the dialog and join point held at
 * indexes 0 and 1 when the advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GenerateQrClosure extends AroundClosure{
    public GenerateQrClosure(Object[] jp) {
        super(jp);
    }

    @Override
    public Object run(Object[] jp) {
       EntryDateDialog.generateWechatQrPicBody((EntryDateDialog)this.state[0], (JoinPoint) this.state[1]);
       return null;
    }
}
