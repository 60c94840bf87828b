/*
 * Widens the inherited field exclusion for database beans. After the base check, it also excludes
 * transient fields and fields whose type is itself a BaseGreenDaoDbBean.
 */
package com.zaldevex.datacenter.base;

import java.lang.reflect.Field;

public abstract class BaseGreenDaoDbBean extends BaseBean {
    @Override
    protected boolean isNotToStringField(Field field) {
        boolean notToStringField = super.isNotToStringField(field);
        if (notToStringField)
            return true;
        // 128 即 transient 修饰符
        boolean ignoreSelfClass = (field.getModifiers() & 128) == 128 || BaseGreenDaoDbBean.class.isAssignableFrom(field.getType());
        return notToStringField || ignoreSelfClass;
    }
}
