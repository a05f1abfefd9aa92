/*
 * Converts between seconds and milliseconds, and turns a seconds offset into an absolute time
 * based on the current clock.
 */
package com.briritia.taxiclient.utils.mappers.time;

import com.briritia.taxiclient.AppConstants;

import java.util.Calendar;

public class SecondsMapper {

    public long millisecondsToSeconds(long milliseconds) {
        // Integer division drops any remainder, so partial seconds are lost.
        return milliseconds / AppConstants.MILLIS_PER_SEC;
    }

    public long secondsToCurrentMilliseconds(long seconds) {
        // Zero or negative input returns 0 instead of a time at or before now.
        if (seconds <= 0) {
            return 0;
        }
        long currentMilliseconds = Calendar.getInstance().getTimeInMillis();
        return currentMilliseconds + convertSecondsToMilliseconds(seconds);
    }

    public long convertSecondsToMilliseconds(long seconds){
        return seconds * AppConstants.MILLIS_PER_SEC;
    }

}
