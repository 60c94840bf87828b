/*
 * Wraps ComnStatementPresenter.onDeleteComnStatementAdvice in an AroundClosure. It passes a
 * boolean flag that travels boxed in the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonLanguageFlagAdvice extends AroundClosure
{
  public CommonLanguageFlagAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state[1] is a boxed boolean, unboxed with Conversions.booleanValue. Slots 0, 2 and 3 hold
    // the presenter, the bean and the join point.
    ComnStatementPresenter.onDeleteComnStatementAdvice((ComnStatementPresenter)this.state[0], Conversions.booleanValue(this.state[1]), (CommonLanguageBean)this.state[2], (JoinPoint)this.state[3]);
    return null;
  }
}
