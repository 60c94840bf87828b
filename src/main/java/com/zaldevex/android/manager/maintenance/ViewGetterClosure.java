/*
 * Around-closure used by MaintenanceManagePresenter.getBoardDataView; when the advice proceeds it
 * returns the presenter's view through getView2.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class ViewGetterClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ViewGetterClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state is {presenter, joinPoint}, as getBoardDataView builds it.
        paramArrayOfObject = this.state;
        return MaintenanceManagePresenter.getView2((MaintenanceManagePresenter)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
