package com.briritia.taxiclient.utils.validator;

/**
 * One failed check: the field it concerns and the message to show.
 */
public class ValidateError {
    private final Field field;
    private final ValidationErrorMessage message;

    public ValidateError(Field field, ValidationErrorMessage message) {
        this.field = field;
        this.message = message;
    }

    public ValidationErrorMessage getMessage() {
        return message;
    }
}
