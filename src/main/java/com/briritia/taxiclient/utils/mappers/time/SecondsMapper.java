package com.briritia.taxiclient.utils.mappers.time;

import java.util.Calendar;

public class SecondsMapper {

    public long millisecondsToSeconds(long milliseconds) {
        // Integer division truncates: 1999 ms gives 1 second.
        return milliseconds / 1000;
    }

    public long secondsToCurrentMilliseconds(long seconds) {
        // Zero or negative durations give 0, not the current time.
        if (seconds <= 0) {
            return 0;
        }
        long currentMilliseconds = Calendar.getInstance().getTimeInMillis();
        return currentMilliseconds + convertSecondsToMilliseconds(seconds);
    }

    public long convertSecondsToMilliseconds(long seconds){
        return seconds * 1000;
    }

}
