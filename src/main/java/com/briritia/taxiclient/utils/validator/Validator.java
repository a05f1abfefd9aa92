package com.briritia.taxiclient.utils.validator;

import java.util.List;

import io.reactivex.Single;

/**
 * Checks an entity when the returned Single is subscribed. It succeeds with the same entity, or
 * fails with a ValidateException listing every error found.
 */
public abstract class Validator<T> {

    public Single<T> validate(T entity) {
        return Single.fromCallable(() -> {
            List<ValidateError> errors = validateFields(entity);
            if (!errors.isEmpty()) {
                throw new ValidateException(errors);
            }
            return entity;
        });
    }

    /**
     * An empty list means the entity is valid.
     */
    protected abstract List<ValidateError> validateFields(T entity);
}
