/*
 * Around closure for the bonus dialog's onCreate. State is the dialog, the saved-instance Bundle
 * (null when there is no saved state) and the join point, all handed to trace2CreateViews.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateViewsClosure extends AroundClosure {
    public CreateViewsClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraMediaV2BonusDialog.trace2CreateViews((ZraMediaV2BonusDialog) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
