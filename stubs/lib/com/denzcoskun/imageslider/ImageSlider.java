// Stand-in for ImageSlider (com.github.denzcoskun:ImageSlideshow), written from the app's callers:
// a view inflated from XML that shows the slides' images side by side in a horizontal scroller,
// each loaded with Picasso; it does not slide by itself.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSlider extends HorizontalScrollView {

    private LinearLayout slides;

    public ImageSlider(Context context) {
        super(context);
        init(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        slides = new LinearLayout(context);
        addView(slides);
    }

    /** Shows one image per slide, in the list's order. */
    public void setImageList(List<SlideModel> imageList) {
        slides.removeAllViews();
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        for (SlideModel slide : imageList) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            slides.addView(image, new LinearLayout.LayoutParams(size, size * 9 / 16));
            Picasso.get().load(slide.getImageUrl()).into(image);
        }
    }
}
