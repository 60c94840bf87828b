/*
 * Holds the file and join point of a get(File) call, and when run it returns MD5Util.digestFile's
 * hex digest of that file.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MD5Util#digestFile 的闭包
 */
public class Md5FileClosure extends AroundClosure {
    public Md5FileClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // The args given to run are ignored, and only the constructor's state is read.
        Object[] state = this.state;
        return MD5Util.digestFile((File) state[0], (JoinPoint) state[1]);
    }
}
