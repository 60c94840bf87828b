/*
 * run hands a File, a boolean, an int, a FileCompressor, a privacy-image upload callback and the
 * join point to NewUploadModule.uploadPrivacyImageCompressAdvice, then returns null.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.datacenter.FileCompressor;

public class FileBoolIntProgressCall extends AroundClosure {

    public FileBoolIntProgressCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the callback sits after the compressor in slot 4, unlike the file-body closure,
        // where the callback comes first.
        NewUploadModule.uploadPrivacyImageCompressAdvice((File) state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), (FileCompressor) state[3], (NewUploadModule.PrivacyImageUploadCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
