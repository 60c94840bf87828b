/*
 * Around-closure for getHelpData's advice that proceeds into
 * MaintenanceManagePresenter.requestHelpData and returns null, since that body is void.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;

public class HelpDataRequestClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public HelpDataRequestClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The state order matches the array getHelpData builds: presenter, help code, join point.
        paramArrayOfObject = this.state;
        MaintenanceManagePresenter.requestHelpData((MaintenanceManagePresenter)paramArrayOfObject[0], (String)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
        return null;
    }
}
