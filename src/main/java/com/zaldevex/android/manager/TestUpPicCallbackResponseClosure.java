/*
 * Around-advice closure for the upload response callback. run casts the state slots to the
 * TestUpPicActivity$1 instance, the UploadPictureResponse and the join point, calls
 * TestUpPicActivity$1.handleResponse, and returns null.
 */
package com.zaldevex.android.manager;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestUpPicCallbackResponseClosure extends AroundClosure {

	public TestUpPicCallbackResponseClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity$1.handleResponse((TestUpPicActivity$1) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
		return null;
	}
}
