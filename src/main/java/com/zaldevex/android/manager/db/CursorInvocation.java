/*
 * Lets around advice proceed to DbManager.readBusoppPushMsgs. It passes the DbManager and Cursor
 * from state slots 0 and 1, plus the JoinPoint from slot 2.
 */
package com.zaldevex.android.manager.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CursorInvocation extends AroundClosure
{
  public CursorInvocation(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The target's result is handed back to proceed as it is.
    return DbManager.readBusoppPushMsgs((DbManager)arrayOfObject[0], (Cursor)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
