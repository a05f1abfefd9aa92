/*
 * Throwable that ErrorInfo maps to the dont_have_permission string resource.
 */
package com.briritia.taxiclient.utils.errors.exceptions;

public class PermissionException extends Throwable {
    public PermissionException(String s) {
        super(s);
    }
}
