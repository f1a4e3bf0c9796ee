package com.obrorio.models.year;

import java.io.Serializable;

/**
 * A server image that the edit screen replaced or removed: its multipart key (carImageIdN) and media id.
 */
public class DeletedCar implements Serializable {

    private String imagePosition;
    private String imageId;

    public DeletedCar(String imagePosition, String imageId) {
        this.imagePosition = imagePosition;
        this.imageId = imageId;
    }

    public String getImagePosition() {
        return imagePosition;
    }

    public String getImageId() {
        return imageId;
    }

}
