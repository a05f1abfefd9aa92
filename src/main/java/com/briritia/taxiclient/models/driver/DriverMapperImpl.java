/*
 * Turns a DriverInfoResponse into a Driver field by field. It hands the arrival time to
 * SecondsMapper and the price to the MoneyMapper implementation. Both helpers are built once in
 * the constructor and kept for the life of the mapper.
 */
package com.briritia.taxiclient.models.driver;

import com.briritia.taxiclient.dataset.network.retrofit.responses.DriverInfoResponse;
import com.briritia.taxiclient.models.money.MoneyMapper;
import com.briritia.taxiclient.utils.mappers.time.SecondsMapper;

import org.mapstruct.factory.Mappers;

public class DriverMapperImpl implements DriverMapper {
    private final SecondsMapper secondsMapper;
    private final MoneyMapper moneyMapper;

    public DriverMapperImpl() {
        this.secondsMapper = new SecondsMapper();
        // Mappers.getMapper loads the class named MoneyMapperImpl next to the interface, so that
        // class must stay under that name.
        this.moneyMapper = Mappers.getMapper(MoneyMapper.class);
    }

    @Override
    public Driver mapDriverResponseToDriver(DriverInfoResponse response) {
        // A null response gives null, not an empty Driver.
        if (response == null) {
            return null;
        }

        Driver driver = new Driver();

        driver.setExpectedArrivalTime(secondsMapper.secondsToCurrentMilliseconds(response.getExpectedArrivalTime()));
        driver.setPhone(response.getPhone());
        driver.setExpectedArrivalDistance(response.getExpectedArrivalDistance());
        // The response holds distance and id as boxed values, so these null checks avoid unboxing
        // a null; when a value is missing, the Driver keeps 0.
        if (response.getExpectedDistance() != null) {
            driver.setExpectedDistance(response.getExpectedDistance());
        }
        driver.setExpectedPrice(moneyMapper.mapBelRubResponse(response.getExpectedPrice()));
        if (response.getId() != null) {
            driver.setId(response.getId());
        }
        driver.setCarBrand(response.getCarBrand());
        driver.setCarNumber(response.getCarNumber());
        driver.setFatherName(response.getFatherName());
        driver.setMinAvatar(response.getMinAvatar());
        driver.setName(response.getName());
        driver.setNormalAvatar(response.getNormalAvatar());
        driver.setSurname(response.getSurname());

        return driver;
    }
}
