/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.createView. The state must hold five
 * entries in order: the fragment, the LayoutInflater, the parent ViewGroup, the Bundle and the
 * join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentCreateViewAspect extends AroundClosure {
    public ArticleInfoFragmentCreateViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        LayoutInflater layoutInflater = (LayoutInflater) state[1];
        ViewGroup viewGroup = (ViewGroup) state[2];
        Bundle bundle = (Bundle) state[3];
        // The value built by createView is returned to the advice unchanged.
        return ArticleInfoFragment.createView(fragment, layoutInflater, viewGroup, bundle, (JoinPoint) state[4]);
    }
}
