/*
 * Base for data beans, with a reflective field dump. getValue appends "name = value, " for each
 * non-final field without @NoToString declared on the given class. It then recurses into the
 * superclass and stops once BaseBean itself has been handled. isNotToStringField is a separate,
 * overridable test that excludes final fields and Parcelable.Creator fields.
 */
package com.zaldevex.datacenter.base;

import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.zaldevex.datacenter.annotation.NoToString;

public class BaseBean {

    @Override
    public String toString() {
        return super.toString();
    }

    private void getValue(Class clazz, StringBuilder sb) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (Modifier.isFinal(field.getModifiers()) || field.isAnnotationPresent(NoToString.class))
                continue;
            try {
                field.setAccessible(true);
                Object va = field.get(this);
                sb.append(field.getName() + " = " + va + ", ");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Comparing class names stops the recursion at BaseBean, so Object's fields are never
        // read.
        if (clazz.getName().equals(BaseBean.class.getName()))
            return;
        Class superClazz = clazz.getSuperclass();
        getValue(superClazz, sb);
    }

    protected boolean isNotToStringField(Field field) {
        return Modifier.isFinal(field.getModifiers())
                || Parcelable.Creator.class.isAssignableFrom(field.getType());
    }

}
