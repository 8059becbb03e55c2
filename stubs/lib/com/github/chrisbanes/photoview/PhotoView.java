// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), written from the app's callers: a plain
// ImageView that can be inflated from XML. It shows the image but does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
