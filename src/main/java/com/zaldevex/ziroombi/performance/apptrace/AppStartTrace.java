/*
 * Marks a method or constructor for start-up timing, kept at runtime so AppStartAspect can read
 * its type.
 */
package com.zaldevex.ziroombi.performance.apptrace;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface AppStartTrace {

    String value();

    int type(); //type 1冷启动 2热启动 0开始记录冷启动时间
}
