/*
 * Callback that receives the final, already resolved text of an error.
 */
package com.briritia.taxiclient.utils.errors;

public interface ErrorHandlerFunction {

    void handleError(String message);
}
