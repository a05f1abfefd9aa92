package com.briritia.taxiclient.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The test's server stand-in gets a card gateway that pays (PaidCardGateway) instead of declining;
 * with secure, each card passes the bank's 3-D Secure page first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface WithPaidCards {
    boolean secure() default false;
}
