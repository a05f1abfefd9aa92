/*
 * Declares the single conversion from a network DriverInfoResponse into a Driver model.
 */
package com.briritia.taxiclient.models.driver;

import com.briritia.taxiclient.dataset.network.retrofit.responses.DriverInfoResponse;

public interface DriverMapper {
    Driver mapDriverResponseToDriver(DriverInfoResponse response);
}
