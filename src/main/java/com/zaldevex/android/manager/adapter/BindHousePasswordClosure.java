/*
 * Wraps a MainLockShortcutDialogAdapter.onDetailClick call as an AspectJ around-closure. Run
 * ignores args and replays the call from state, which must hold adapter, HousePasswordListResp,
 * View and JoinPoint at indexes 0 to 3; it returns null.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;

import com.zaldevex.android.manager.bean.HousePasswordListResp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindHousePasswordClosure extends AroundClosure {
    public BindHousePasswordClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialogAdapter.onDetailClick((MainLockShortcutDialogAdapter) state[0], (HousePasswordListResp) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
