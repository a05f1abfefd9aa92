/*
 * Holds one driver's details along with the expected distances, arrival time and price that
 * DriverMapperImpl copies into it from a DriverInfoResponse. It is a plain mutable bean: each
 * field starts at the Java default of 0 or null and changes only through its setters, which do no
 * checks. It implements Serializable, and the BYNMoney price it holds does too, so a whole Driver
 * can be serialized.
 */
package com.briritia.taxiclient.models.driver;

import com.briritia.taxiclient.models.money.BYNMoney;

import java.io.Serializable;

public class Driver implements Serializable {
    private String phone;
    private double expectedArrivalDistance;
    /**
     * Left at 0 when the response's id is null, because the mapper skips the setter in that case.
     */
    private long id;
    /**
     * Also left at 0.0 by the mapper when the response has no expected distance.
     */
    private double expectedDistance;
    /**
     * Not copied raw: the mapper stores what SecondsMapper.secondsToCurrentMilliseconds returns
     * for the response's arrival time.
     */
    private long expectedArrivalTime;
    private String carBrand;
    private String carNumber;
    private String fatherName;
    private String minAvatar;
    private String name;
    private String normalAvatar;
    private String surname;
    /**
     * Null when the response has no price, since MoneyMapperImpl returns null for a null input.
     */
    private BYNMoney expectedPrice;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getExpectedArrivalDistance() {
        return expectedArrivalDistance;
    }

    public void setExpectedArrivalDistance(double expectedArrivalDistance) {
        this.expectedArrivalDistance = expectedArrivalDistance;
    }

    public double getExpectedDistance() {
        return expectedDistance;
    }

    public void setExpectedDistance(double expectedDistance) {
        this.expectedDistance = expectedDistance;
    }

    public BYNMoney getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(BYNMoney expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public long getExpectedArrivalTime() {
        return expectedArrivalTime;
    }

    public void setExpectedArrivalTime(long expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMinAvatar() {
        return minAvatar;
    }

    public void setMinAvatar(String minAvatar) {
        this.minAvatar = minAvatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNormalAvatar() {
        return normalAvatar;
    }

    public void setNormalAvatar(String normalAvatar) {
        this.normalAvatar = normalAvatar;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public String toString() {
        // Only the id, car and name fields are printed; phone, distances, arrival time and price
        // are left out of the text.
        return "Driver{" +
                "id=" + id +
                ", carBrand='" + carBrand + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", fatherName='" + fatherName + '\'' +
                ", minAvatar='" + minAvatar + '\'' +
                ", name='" + name + '\'' +
                ", normalAvatar='" + normalAvatar + '\'' +
                ", surname='" + surname + '\'' +
                '}';
    }
}
