/*
 * Draws the view's drawable clipped to a mask supplied by a subclass. The drawable is painted into
 * an offscreen layer, and the mask bitmap from createMask is drawn over it with DST_IN, so only
 * image pixels under opaque mask pixels survive. The layer is then composited onto the view. The
 * mask is created on the first draw and reused until it is recycled.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class MaskedImage extends ImageView
{
    private static final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private Bitmap cachedBitmap;
    private Paint maskPaint;

    public MaskedImage(Context context)
    {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public MaskedImage(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas)
    {
        Drawable drawable = getDrawable();
        if(drawable != null)
            try
            {
                if(maskPaint == null)
                {
                    maskPaint = new Paint();
                    maskPaint.setFilterBitmap(false);
                    maskPaint.setXfermode(xfermode);
                }
                // The layer isolates the DST_IN step so it trims only the drawable, not whatever
                // the view is drawn over; restoreToCount below composites the result.
                int i = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, 31);
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);
                // Built lazily here, once the view has a size for createMask to use.
                if(cachedBitmap == null || cachedBitmap.isRecycled())
                    cachedBitmap = createMask();
                canvas.drawBitmap(cachedBitmap, 0.0F, 0.0F, maskPaint);
                canvas.restoreToCount(i);
            }
            catch(Exception exception)
            {
                StringBuilder localStringBuilder = new StringBuilder().append("Attempting to draw with recycled bitmap. View ID = ");
                System.out.println((new StringBuilder()).append("localStringBuilder==").append(localStringBuilder).toString());
            }
    }
}
