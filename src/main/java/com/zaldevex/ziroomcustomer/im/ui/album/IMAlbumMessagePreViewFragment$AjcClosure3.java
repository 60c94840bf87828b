/*
 * Around closure for onCreateView: run unpacks the inflater, container and saved state and returns
 * the root view built by onCreateView_aroundBody2, which onCreateView casts back to View.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumMessagePreViewFragment$AjcClosure3 extends AroundClosure {
    public IMAlbumMessagePreViewFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMAlbumMessagePreViewFragment.onCreateView_aroundBody2((IMAlbumMessagePreViewFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
