package com.zaldevex.ziroombi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the BI SDK's plain beans (strategies, requests). toString lists the fields of the bean
 * and its bean superclasses as "name = value, "; final fields and fields marked
 * {@link NotToString} are left out.
 */
public class BaseBean {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("{");
        Class<?> clazz = getClass();
        while (clazz != null && BaseBean.class.isAssignableFrom(clazz)) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers())
                        || field.isAnnotationPresent(NotToString.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    sb.append(field.getName()).append(" = ").append(field.get(this)).append(", ");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            clazz = clazz.getSuperclass();
        }
        return sb.append("}").toString();
    }
}
