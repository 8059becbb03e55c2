// Stand-in for ImageSlider (com.github.denzcoskun:ImageSlideshow), written from the app's callers:
// a view inflated from XML that shows the first slide's image (loaded with Picasso); it does not
// slide.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSlider extends FrameLayout {

    private ImageView imageView;

    public ImageSlider(Context context) {
        super(context);
        init(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the first slide's image; an empty list clears the image. */
    public void setImageList(List<SlideModel> imageList) {
        if (imageList == null || imageList.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        Picasso.get().load(imageList.get(0).getImageUrl()).into(imageView);
    }
}
