/*
 * Passes image, selected image, name and status straight to ListBean's constructor and adds
 * nothing else.
 */
package com.obrorio.models;

public class BodyTypeBean extends ListBean {

    public BodyTypeBean(int image, int selectedImage, String name, String status) {
        super(image, selectedImage, name, status);
    }


}
