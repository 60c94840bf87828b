/*
 * Carries an MImageDialog, its Bundle and the join point; when ExecutionAspect proceeds, run calls
 * MImageDialog.setupContent with them and returns null.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MImageDialogOnCreateClosure extends AroundClosure {
  public MImageDialogOnCreateClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    MImageDialog this_ = (MImageDialog) state[0];
    Bundle arg0 = (Bundle) state[1];
    JoinPoint thiz = (JoinPoint) state[2];
    MImageDialog.setupContent(this_, arg0, thiz);
    return null; }
}
