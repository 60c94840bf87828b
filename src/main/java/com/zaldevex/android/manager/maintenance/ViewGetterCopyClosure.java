/*
 * Around-closure used by MaintenanceManagePresenter.getHelpDataView; proceeding returns the
 * presenter's view through getViewCopy.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class ViewGetterCopyClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ViewGetterCopyClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Reads the {presenter, joinPoint} pair that getHelpDataView stores.
        paramArrayOfObject = this.state;
        return MaintenanceManagePresenter.getViewCopy((MaintenanceManagePresenter)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
