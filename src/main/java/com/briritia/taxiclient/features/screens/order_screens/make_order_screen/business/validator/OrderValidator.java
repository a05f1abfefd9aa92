/*
 * Checks an order by collecting field errors into a list that it returns to the Validator base
 * class. Only the from address is checked.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.validator;

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.validator.Field;
import com.briritia.taxiclient.utils.validator.ValidateError;
import com.briritia.taxiclient.utils.validator.ValidationErrorMessage;
import com.briritia.taxiclient.utils.validator.Validator;

import java.util.LinkedList;
import java.util.List;

public class OrderValidator extends Validator<OrderModel>{

    @Override
    protected List<ValidateError> validateFields(OrderModel entity) {
        // An empty list means no check failed, and each failed check adds exactly one error.
        List<ValidateError> errors = new LinkedList<>();

        ValidateError validateErrorFrom = validateFromAddress(entity.getFrom());
        if(validateErrorFrom != null) errors.add(validateErrorFrom);

        return errors;
    }

    /**
     * Returns null when the address is present, which validateFields reads as no error. A null
     * address yields a FROM_ADDRESS error with the EMPTY_FROM_ADDRESS message.
     */
    private ValidateError validateFromAddress(AddressViewModel from) {
        if(from == null){
            return new ValidateError(Field.FROM_ADDRESS, ValidationErrorMessage.EMPTY_FROM_ADDRESS);
        }
        return null;
    }

}
