/*
 * Holds a CustomerPhotoActivity, a CustomerPhotoBean.DataBean and a JoinPoint. Running it calls
 * CustomerPhotoActivity.applyData with those captured values and returns null, ignoring the run
 * arguments.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.CustomerPhotoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoActivityDataClosure extends AroundClosure {
    public PhotoActivityDataClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoActivity.applyData((CustomerPhotoActivity) state[0], (CustomerPhotoBean.DataBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
