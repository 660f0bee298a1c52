/*
 * Gives MaskedImage an oval mask that fills the view's bounds, so the image shows only inside that
 * oval.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage
{

    public CircularImage(Context context)
    {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public CircularImage(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    @Override
    public Bitmap createMask()
    {
        // Uses the view's current size, so this only works after layout. MaskedImage calls it from
        // onDraw, and a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        paint.setColor(-16777216);
        float f = getWidth();
        float f1 = getHeight();
        RectF rectf = new RectF(0.0F, 0.0F, f, f1);
        // Only the oval's alpha matters: pixels outside it stay transparent and are cut away from
        // the image.
        canvas.drawOval(rectf, paint);
        return bitmap;
    }
}
