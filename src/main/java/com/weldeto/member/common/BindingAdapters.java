package com.weldeto.member.common;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * A collection of binding adapters used in XML data binding expressions.
 */
public class BindingAdapters {

    /**
     * Sets the source image resource ID on an imageview.
     *
     * @param resourceId  An Android resource ID <i>or</i> a non-positive value (which is a no-op).
     */
    @BindingAdapter("resourceId")
    public static void setResourceId(ImageView imageView, int resourceId) {
        if (resourceId <= 0) {
            return;
        }

        imageView.setImageResource(resourceId);
    }

    /**
     * Sets the tint color on the source image.
     *
     * @param tintColorId  An Android color resource ID <i>or</i> a non-positive value (which is a no-op).
     */
    @BindingAdapter("tintColorId")
    public static void setTintColorId(ImageView imageView, int tintColorId) {
        if (tintColorId <= 0) {
            return;
        }

        imageView.setColorFilter(
                imageView.getContext().getResources().getColor(tintColorId),
                PorterDuff.Mode.SRC_IN
        );
    }
}
