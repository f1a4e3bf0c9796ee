/*
 * Holds one review's image, name and date strings, its review text and a float rating. All are set
 * once by the constructor and only read afterwards.
 */
package com.obrorio.models;

import java.io.Serializable;

public class ReviewsBean implements Serializable {


    private String image;
    private String name;
    private String date;
    private String reviewText;
    /**
     * Primitive float, so a review always carries a numeric rating; unlike the String fields, it
     * has no null state.
     */
    private float rating;

    public ReviewsBean(String image, String name, String date, String reviewText, float rating) {
        this.image = image;
        this.name = name;
        this.date = date;
        this.reviewText = reviewText;
        this.rating = rating;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getReviewText() {
        return reviewText;
    }

    public float getRating() {
        return rating;
    }
}
