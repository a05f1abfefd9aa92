/*
 * Marker annotation for types, stored in class files but not kept at runtime.
 */
package com.briritia.taxiclient.utils.mappers.orders;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OrderStatesMapper {
}
