/*
 * Throwable that ErrorInfo maps to the fake_error string resource.
 */
package com.briritia.taxiclient.utils.errors.exceptions;

public class FakeException extends Throwable {
    public FakeException(String s) {
        super(s);
    }
}
