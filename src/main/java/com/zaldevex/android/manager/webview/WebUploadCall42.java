/*
 * Lets AspectJ advice run the static body that takes an upload-picture response, with the
 * JsBridgeWebActivity$13 instance and the join point captured in the state array.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the advised body with its captured arguments.
public class WebUploadCall42 extends AroundClosure {
	public WebUploadCall42(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JsBridgeWebActivity$13.webUploadCall42AroundBody((JsBridgeWebActivity$13) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
		// Run always yields null here.
		return null;
	}
}
