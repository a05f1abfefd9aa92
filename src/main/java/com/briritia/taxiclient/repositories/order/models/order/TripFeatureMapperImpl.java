/*
 * Adds nothing, and it is the class that Mappers.getMapper(TripFeatureMapper.class) loads.
 */
package com.briritia.taxiclient.repositories.order.models.order;

public class TripFeatureMapperImpl extends TripFeatureMapper {
}
