/*
 * Pairs a price's display text with its int value and a status string, all set through setters
 * after the default constructor.
 */
package com.obrorio.models;

import java.io.Serializable;

public class MinMaxPriceBean implements Serializable {

    String showingPrice;
    /**
     * Stays 0 until setActualPrice is called, just as status and showingPrice stay null until set.
     */
    int actualPrice;
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShowingPrice() {
        return showingPrice;
    }

    public void setShowingPrice(String showingPrice) {
        this.showingPrice = showingPrice;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(int actualPrice) {
        this.actualPrice = actualPrice;
    }
}
