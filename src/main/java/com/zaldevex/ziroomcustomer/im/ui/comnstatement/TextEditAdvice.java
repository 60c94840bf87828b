/*
 * Wraps ComnStatementPresenter.modifyComnStatementAdvice in an AroundClosure, so changing an
 * existing entry's text runs under the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextEditAdvice extends AroundClosure
{
  public TextEditAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the presenter, a String, the Editable and the JoinPoint at indexes 0 to 3, in
    // that order.
    ComnStatementPresenter.modifyComnStatementAdvice((ComnStatementPresenter)this.state[0], (String)this.state[1], (Editable)this.state[2], (JoinPoint)this.state[3]);
    return null;
  }
}
