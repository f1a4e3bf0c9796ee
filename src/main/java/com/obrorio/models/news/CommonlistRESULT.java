/*
 * Gson model of one blog post: its title, description, image and creation date, all Strings read
 * through getters only.
 */
package com.obrorio.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("blogTitle")
    @Expose
    private String blogTitle;
    @SerializedName("blogDescription")
    @Expose
    private String blogDescription;
    /**
     * The image is kept exactly as sent, with no base address joined to it.
     */
    @SerializedName("blogImage")
    @Expose
    private String blogImage;
    /**
     * The date is the server's text, and nothing parses it. It can only be compared as a date
     * after parsing.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getBlogDescription() {
        return blogDescription;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public String getCreateDate() {
        return createDate;
    }

}
