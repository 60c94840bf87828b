/*
 * Closure whose captured call takes the upload callback first: the slots hold the callback, a
 * File, a boolean, an int, a FileCompressor and the join point, forwarded in that order to
 * NewUploadModule.uploadPrivacyImageFileBody.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.datacenter.FileCompressor;

public class FileStreamBoolIntProgressCall extends AroundClosure {

    public FileStreamBoolIntProgressCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 are boxed, so booleanValue and intValue unbox them; run then returns null.
        NewUploadModule.uploadPrivacyImageFileBody((NewUploadModule.PrivacyImageUploadCallback) state[0], (File) state[1], Conversions.booleanValue(state[2]), Conversions.intValue(state[3]), (FileCompressor) state[4], (JoinPoint) state[5]);
        return null;
    }
}
