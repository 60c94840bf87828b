/*
 * Closure whose run ignores its arguments and casts its five state slots, in order, to a helper,
 * String, ApkFileCallback, File and join point. It passes them to ApkFileHelper.prepareFileBody
 * and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import java.io.File;

import org.aspectj.lang.JoinPoint;

public class VersionFileAdviceB extends org.aspectj.runtime.internal.AroundClosure {
   public VersionFileAdviceB(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ApkFileHelper.prepareFileBody((ApkFileHelper)state[0], (String)state[1], (ApkFileHelper.ApkFileCallback)state[2], (File)state[3], (JoinPoint)state[4]);
    return null;
  }
}
