/*
 * Kinds of server failure that ErrorInfo treats differently from plain text.
 */
package com.briritia.taxiclient.utils.errors;

public enum Cause {
    SMS_WAIT, UNAUTHORIZED, NEED_RELEASE_ORDER
}
