/*
 * Base class with reflection helpers for describing an object's fields: getValue collects
 * non-final fields level by level, from a given class up to BaseObject, and isNotToStringField
 * decides which fields a description leaves out, a rule subclasses may widen.
 */
package com.zaldevex.commonlib.map.base;

import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 基础类
 *
 */

public class BaseObject {
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * 反射获取非final属性及其value，逐级向上拼接到父类 BaseObject 为止
     *
     * @param clazz
     */
    private void getValue(Class clazz, StringBuilder sb) {
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            try {
                if (!Modifier.isFinal(f.getModifiers())) {
                    // Needed so that private and protected fields can be read through f.get(this).
                    f.setAccessible(true);
                    Object o = f.get(this);
                    sb.append(f.getName() + " = " + o + ", ");
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Recursion ends after BaseObject's own fields are appended, so starting from a subclass
        // covers every class level in between.
        String superClassName = BaseObject.class.getName();
        if (clazz.getName().equals(superClassName)) {
            return;
        }
        getValue(clazz.getSuperclass(), sb);
    }

    /**
     * 判断属性是否不参与toString输出
     *
     * @param field
     * @return
     */
    protected boolean isNotToStringField(Field field) {
        return Modifier.isFinal(field.getModifiers())
                || Parcelable.Creator.class.isAssignableFrom(field.getType());
    }
}
