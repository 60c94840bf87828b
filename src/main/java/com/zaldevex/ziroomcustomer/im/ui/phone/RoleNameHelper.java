/*
 * Maps a role type string to a Chinese display name, with each getRoleName call routed through
 * TraceAspect's around advice. getRoleName builds a JoinPoint from the static part set at class
 * load, stores the role type and join point in a RoleNameClosure, and returns the String the
 * advice yields. mapRoleToName is the body that closure runs.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RoleNameHelper
{
	private static JoinPoint.StaticPart roleNamePoint = null;

	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("PushTextRoleName.java", RoleNameHelper.class);
		roleNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRoleName", "com.zaldevex.ziroomcustomer.im.ui.phone.PushTextRoleName", "java.lang.String", "roleType", "", "java.lang.String"), 11);
	}

	static final String mapRoleToName(String roleType, JoinPoint joinPoint)
	{
		// Because the literal comes first in equals, a null roleType falls through every check to
		// the empty string. Any unlisted or differently cased value, such as role_client, does the
		// same.
		if ("ROLE_CLIENT".equals(roleType)) {
			return "自如客";
		}
		if ("ROLE_REPAIRER".equals(roleType)) {
			return "维修师傅";
		}
		if ("ROLE_KEEPER".equals(roleType)) {
			return "管家";
		}
		if ("ROLE_MOVE".equals(roleType)) {
			return "搬家师傅";
		}
		return "";
	}

	public static String getRoleName(String roleType)
	{
		try
		{
			// roleType is the only join-point argument; this and target are null because the
			// method is static.
			JoinPoint joinPoint = Factory.makeJP(roleNamePoint, null, null, roleType);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] closureState = new Object[2];
			closureState[0] = roleType;
			closureState[1] = joinPoint;
			RoleNameClosure roleNameClosure = new RoleNameClosure(closureState);
			// The advice's result is cast to String, so a result of any other type would throw
			// ClassCastException here.
			return (String) aspect.around(roleNameClosure.linkClosureAndJoinPoint(65536));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable from the advice without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
