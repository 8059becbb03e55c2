// Stand-in for ImageSlider (com.github.denzcoskun:ImageSlideshow), written from the app's callers:
// one slide (image URL, title, scale type).
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    private final String imageUrl;
    private final String title;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, String title, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
