/*
 * Maps a car search response: a numeric CODE, a MESSAGE, the list of SearchcarRESULT items and
 * next_count, each bound by Gson to the JSON key named in its @SerializedName.
 */
package com.obrorio.models.search_car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchCarResBean implements Serializable
{

    /**
     * Gson binds by field and key name, not by getter name, so the upper-case getCODE and setCODE
     * names do not affect parsing.
     */
    @SerializedName("CODE")
    @Expose
    private Integer code;
    @SerializedName("MESSAGE")
    @Expose
    private String message;
    @SerializedName("SearchcarRESULT")
    @Expose
    private List<SearchcarRESULT> searchcarRESULT = null;
    /**
     * A boxed Integer that stays null when the response omits next_count, so unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("next_count")
    @Expose
    private Integer nextCount;

    public Integer getCODE() {
        return code;
    }

    public void setCODE(Integer code) {
        this.code = code;
    }

    public String getMESSAGE() {
        return message;
    }

    public void setMESSAGE(String message) {
        this.message = message;
    }

    public List<SearchcarRESULT> getSearchcarRESULT() {
        return searchcarRESULT;
    }

    public void setSearchcarRESULT(List<SearchcarRESULT> searchcarRESULT) {
        this.searchcarRESULT = searchcarRESULT;
    }

    public Integer getNextCount() {
        return nextCount;
    }

    public void setNextCount(Integer nextCount) {
        this.nextCount = nextCount;
    }

}
