/*
 * Type-level marker annotation, retained in class files only and not at runtime.
 */
package com.briritia.taxiclient.utils.mappers.time;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TimeTransformer {
}
