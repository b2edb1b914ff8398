package com.alrilio.Model;

/**
 * One page of the download guide: a picture and its message.
 */
public class PagerModel {

    private int image;
    private String message;

    public PagerModel(int image, String message) {
        this.image = image;
        this.message = message;
    }

    public int getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }
}
