/*
 * Lets advice around the String-and-Map BaseActivity.openUmengPageDuration proceed into its body,
 * using the activity, String, Map and join point held in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.openUmengPageDuration(String, Map) body. */
public class BaseActivityUmengPageDurationMapClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityUmengPageDurationMapClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Map is cast raw, so its key and value types are not checked at this point.
    BaseActivity.openUmengPageDuration_aroundBody34((BaseActivity)state[0], (String)state[1], (Map)state[2], (JoinPoint)state[3]);
    return null;
  }
}
