/*
 * Gson model of one notification, holding its message and creation date as Strings. The date is
 * text as sent and is not parsed here.
 */
package com.obrorio.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("notificationMessage")
    @Expose
    private String notificationMessage;
    @SerializedName("createDate")
    @Expose
    private String createDate;

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getCreateDate() {
        return createDate;
    }

}
