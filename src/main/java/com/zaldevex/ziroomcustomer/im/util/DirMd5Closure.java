/*
 * Holds the arguments of a MD5Util.getDirMD5 call and, when run, performs the real directory walk
 * through MD5Util.collectDirMd5.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 切面环绕执行 MD5Util#collectDirMd5 的闭包
 */
public class DirMd5Closure extends AroundClosure {
    public DirMd5Closure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order matches the array built in getDirMD5, and the recursion flag arrives
        // boxed.
        return MD5Util.collectDirMd5((File) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
