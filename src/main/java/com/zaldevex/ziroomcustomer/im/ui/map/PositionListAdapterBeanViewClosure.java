/*
 * Forwards a proceed call to PositionListAdapter.onItemClicked with the adapter,
 * TypedSelectableItem and View held at state indices 0 to 2 and the JoinPoint at index 3. It
 * returns null because the handler is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionListAdapterBeanViewClosure
  extends AroundClosure
{
  public PositionListAdapterBeanViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PositionListAdapter.onItemClicked((PositionListAdapter)paramArrayOfObject[0], (TypedSelectableItem)paramArrayOfObject[1], (View)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
