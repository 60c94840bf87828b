package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for TakePhotoManager.resolveImgName: state holds the image uuid, the context and
 * the join point; returns the resolved path.
 */
public class ImgNameClosure extends AroundClosure {
    public ImgNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TakePhotoManager.resolveImgName((String) state[0], (Context) state[1], (JoinPoint) state[2]);
    }
}
