// Stand-in for ImageSlider (com.github.denzcoskun:ImageSlideshow), written from the app's callers:
// the scale type a slide is created with.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT
}
