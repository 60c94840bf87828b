/*
 * Lets the advice run the role-item click. It unpacks the dialog, adapter, view, unboxed position
 * and join point from state indexes 0 to 4, passes them to handleItemClick, and returns null
 * because that body returns nothing.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectRoleItemClickClosure extends AroundClosure {
    public SelectRoleItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectRoleDialog.handleItemClick((SelectRoleDialog) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
