/*
 * Lets the advice run the close-image click; run unpacks the dialog, view and join point from
 * state indexes 0 to 2 and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentAwardDialogCloseImageClosure extends AroundClosure {
    public RentAwardDialogCloseImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentAwardDialog.handleCloseImageClick((RentAwardDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
