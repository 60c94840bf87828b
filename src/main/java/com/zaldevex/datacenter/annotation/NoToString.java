/*
 * Marker for fields. Runtime retention lets BaseBean's reflective field walk see it through
 * isAnnotationPresent and leave the field out.
 */
package com.zaldevex.datacenter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NoToString {
}
