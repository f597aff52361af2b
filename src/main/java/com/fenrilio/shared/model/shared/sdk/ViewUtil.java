/*
 * Renders a drawable resource into a tinted bitmap of the given size and wraps it as a map bitmap
 * descriptor. It returns null when the resource cannot be loaded.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class ViewUtil {

    public static BitmapDescriptor vectorToBitmap(Context context, @DrawableRes int id, @ColorInt int color, int width, int height) {
        Resources resources = context.getResources();
        Drawable vectorDrawable = ResourcesCompat.getDrawable(resources, id, null);
        if(vectorDrawable!=null){
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Sets bounds equal to the bitmap size, so the drawable is scaled to fill width by
            // height; asking for 64 by 64 draws it across all 64 by 64 pixels.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            DrawableCompat.setTint(vectorDrawable, color);
            // setTintBlendMode exists only from API 29, so older devices keep the default tint
            // mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vectorDrawable.setTintBlendMode(BlendMode.DARKEN);
            }
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }
}
