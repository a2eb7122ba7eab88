/*
 * Success or error status that Gson maps from the JSON strings "success" and "error".
 */
package com.weldeto.member.common;

import com.google.gson.annotations.SerializedName;

public enum Result {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR
    ;

    public boolean isSuccess() {
        return this == SUCCESS;
    }
}
