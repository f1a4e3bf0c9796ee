/*
 * Wraps the "comments" array as a list of Comment. getComments returns null, not an empty list,
 * when the key is absent.
 */
package com.obrorio.models.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonlistRESULT implements Serializable {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;

    public List<Comment> getComments() {
        return comments;
    }

}
