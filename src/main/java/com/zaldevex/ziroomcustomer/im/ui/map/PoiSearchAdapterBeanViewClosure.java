/*
 * Delivers a proceed call to PoiSearchAdapter.notifyPoiClicked with the adapter,
 * TypedSelectableItem and View stored at state indices 0 to 2 and the JoinPoint at index 3. The
 * array passed to run is replaced by that state before use.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoiSearchAdapterBeanViewClosure
  extends AroundClosure
{
  public PoiSearchAdapterBeanViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PoiSearchAdapter.notifyPoiClicked((PoiSearchAdapter)paramArrayOfObject[0], (TypedSelectableItem)paramArrayOfObject[1], (View)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
