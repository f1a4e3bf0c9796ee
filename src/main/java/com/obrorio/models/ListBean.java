/*
 * Holds a list item that one of three constructors fills in only in part: a video URI alone, an
 * image and name, or image, selected image, name and status. The setters let callers fill in or
 * change the rest later.
 */
package com.obrorio.models;

import java.io.Serializable;

public class ListBean implements Serializable {


    private int image;
    private String videoURI;

    public int getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(int selectedImage) {
        this.selectedImage = selectedImage;
    }

    public String getStatus() {
        return status;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoURI(String videoURI) {
        this.videoURI = videoURI;
    }

    private int selectedImage;
    private String name;
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves image and selectedImage at 0, and name and status null, until they are set.
     */
    public ListBean(String videoURI) {
        this.videoURI = videoURI;
    }

    public String getVideoURI() {
        return videoURI;
    }

    /**
     * Leaves selectedImage at 0, and videoURI and status null.
     */
    public ListBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public ListBean(int image, int selectedImage, String name, String status) {
        this.image = image;
        this.selectedImage = selectedImage;
        this.name = name;
        this.status = status;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
