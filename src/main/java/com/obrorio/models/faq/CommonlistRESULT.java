/*
 * Gson model of one question and its answer, plus a flag that only the app itself sets.
 */
package com.obrorio.models.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonlistRESULT implements Serializable {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;
    private boolean faqShowStatus;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isFaqShowStatus() {
        return faqShowStatus;
    }

    public void setFaqShowStatus(boolean faqShowStatus) {
        this.faqShowStatus = faqShowStatus;
    }

}
