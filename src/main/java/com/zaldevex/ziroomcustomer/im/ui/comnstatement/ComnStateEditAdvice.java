/*
 * Wraps ComnStatementPresenter.addComnStatementAdvice in an AroundClosure, so adding an entry from
 * edited text runs under the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComnStateEditAdvice extends AroundClosure
{
  public ComnStateEditAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the presenter, the Editable text, the ComnStateParamsInfo and the JoinPoint at
    // indexes 0 to 3, in that order.
    ComnStatementPresenter.addComnStatementAdvice((ComnStatementPresenter)this.state[0], (Editable)this.state[1], (ComnStateParamsInfo)this.state[2], (JoinPoint)this.state[3]);
    return null;
  }
}
