/*
 * Turns a count of seconds since the epoch into a Date.
 */
package com.briritia.taxiclient.utils.mappers;

import com.briritia.taxiclient.AppConstants;

import java.util.Date;

public class DateMapper {

    public Date asDateSeconds(Long seconds){
        return new Date(seconds * AppConstants.MILLIS_PER_SEC);
    }
}
