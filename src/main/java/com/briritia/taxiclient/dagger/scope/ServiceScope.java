/*
 * Declares a runtime-retained javax.inject scope annotation for Dagger components and bindings.
 */
package com.briritia.taxiclient.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceScope {
}
