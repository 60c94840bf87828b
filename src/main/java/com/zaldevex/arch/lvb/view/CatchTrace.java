package com.zaldevex.arch.lvb.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a float-window method whose exceptions are caught and printed in its own body, so that a
 * failing window operation never ends the live screen.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CatchTrace {
}
