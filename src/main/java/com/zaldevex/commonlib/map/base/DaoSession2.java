/*
 * Widens BaseObject's field-exclusion rule for its subclasses so that it also drops transient
 * fields and fields typed DaoSession2 or a subclass of it.
 */
package com.zaldevex.commonlib.map.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * {@link BaseObject} 的子类
 */
public abstract class DaoSession2 extends BaseObject {

    /**
     * 另外过滤掉 transient 属性和 DaoSession2 类型的属性
     */
    @Override
    protected boolean isNotToStringField(Field field) {
        // Bitmask test on the modifier flags, equivalent to Modifier.isTransient.
        boolean isTransient = (field.getModifiers() & Modifier.TRANSIENT) == Modifier.TRANSIENT;
        boolean isDaoType = DaoSession2.class.isAssignableFrom(field.getType());
        return super.isNotToStringField(field) || isTransient || isDaoType;
    }
}
