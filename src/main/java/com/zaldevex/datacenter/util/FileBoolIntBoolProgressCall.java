/*
 * Closure with six state slots (a File, a boolean, an int, a second boolean, a FileCompressor and
 * the join point); run returns the result of NewUploadModule.compressIfNeededBody.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.datacenter.FileCompressor;

public class FileBoolIntBoolProgressCall extends AroundClosure {

    public FileBoolIntBoolProgressCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed with Conversions.booleanValue and slot 2 with intValue; the
        // slot order must match the target's parameter list.
        return NewUploadModule.compressIfNeededBody((File) state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (FileCompressor) state[4], (JoinPoint) state[5]);
    }
}
