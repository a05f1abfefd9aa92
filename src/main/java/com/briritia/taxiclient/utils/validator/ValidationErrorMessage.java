/*
 * Each constant supplies its own string resource id for the validation error text.
 */
package com.briritia.taxiclient.utils.validator;

import com.briritia.taxiclient.R;

public enum ValidationErrorMessage {

    EMPTY_FROM_ADDRESS{
        @Override
        public int getErrorMessageId() {
            return R.string.empty_from_address;
        }
    };

    public abstract  int getErrorMessageId();

}
