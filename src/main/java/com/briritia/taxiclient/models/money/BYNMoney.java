/*
 * Stores an amount as separate whole-ruble and penny ints, and derives value and equality from
 * those two fields. Neither the constructor nor the setters normalise, so 1 ruble 150 penny and 2
 * rubles 50 penny both give a getValue of 2.5 but are not equal.
 */
package com.briritia.taxiclient.models.money;

import java.io.Serializable;

public class BYNMoney implements Serializable {
    private int rubles;
    private int penny;

    public BYNMoney() {
    }

    public BYNMoney(int rubles, int penny) {
        this.rubles = rubles;
        this.penny = penny;
    }

    public int getPenny() {
        return penny;
    }

    public int getRubles() {
        return rubles;
    }

    public void setPenny(int penny) {
        this.penny = penny;
    }

    public void setRubles(int rubles) {
        this.rubles = rubles;
    }

    public Double getValue() {
        // Dividing by 100d makes the penny count a fraction, so 3 rubles 5 penny gives 3.05 as a
        // double.
        return rubles + penny / 100d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BYNMoney value = (BYNMoney) o;

        if (penny != value.penny) {
            return false;
        }

        return rubles == value.rubles;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal amounts hash alike: 2 rubles 50 penny gives
        // 31*50+2 = 1552.
        int result = penny;
        result = 31 * result + rubles;
        return result;
    }
}
