/*
 * Wraps IMGroupMemberEntity.attachDaoSession as an AspectJ AroundClosure, replaying the entity,
 * DaoSession2 and JoinPoint captured at construction when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import com.zaldevex.ziroomcustomer.im.db.DaoSession2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class AttachMemberDaoSessionClosure extends AroundClosure {
  public AttachMemberDaoSessionClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMGroupMemberEntity.attachDaoSession(((IMGroupMemberEntity) state[0]), ((DaoSession2) state[1]), ((JoinPoint) state[2]));
    // Always returns null because the wrapped call is used only as a statement.
    return null;
  }
}
