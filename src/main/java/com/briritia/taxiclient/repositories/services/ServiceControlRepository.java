/*
 * Interface for starting and stopping the background order service.
 */
package com.briritia.taxiclient.repositories.services;

public interface ServiceControlRepository {
    void startOrderService();
    void stopOrderService();
}
