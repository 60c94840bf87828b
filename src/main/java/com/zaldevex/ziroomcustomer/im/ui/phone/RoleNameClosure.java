/*
 * Passes the role type from state slot 0 and the join point from slot 1 to mapRoleToName and
 * returns the display name it produces.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of RoleNameHelper.mapRoleToName.
public class RoleNameClosure extends AroundClosure
{

	public RoleNameClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		String roleName = RoleNameHelper.mapRoleToName((String)this.state[0], (JoinPoint)this.state[1]);
		return roleName;
	}
}
