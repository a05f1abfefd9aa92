/*
 * Lists the input fields that validation can refer to; it has one constant.
 */
package com.briritia.taxiclient.utils.validator;

public enum Field {

    FROM_ADDRESS,
}
