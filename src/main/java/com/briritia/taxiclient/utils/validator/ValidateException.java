package com.briritia.taxiclient.utils.validator;

import java.util.List;

/**
 * Raised by Validator when an entity fails its checks; never empty.
 */
public class ValidateException extends Exception {
    private final List<ValidateError> validateErrors;

    public ValidateException(List<ValidateError> validateErrors) {
        this.validateErrors = validateErrors;
    }

    public List<ValidateError> getValidateErrors() {
        return validateErrors;
    }
}
