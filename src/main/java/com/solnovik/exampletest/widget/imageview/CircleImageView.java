/*
 * Draws the image as a circle with an optional stroked ring around it. Every image setter turns
 * its input into a bitmap and calls updateShader, which builds a clamped BitmapShader, sets up the
 * border paint, computes both radii from the view size and border width, and then has updateMatrix
 * scale and centre the bitmap as a center crop inside the border. onSizeChanged and setBorderWidth
 * rerun that same path, while onDraw only paints the two circles with the stored radii. The scale
 * type is fixed to CENTER_CROP.
 */
package com.solnovik.exampletest.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnovik.exampletest.R;

public class CircleImageView  extends AppCompatImageView
{
    private static final ScaleType  DEFAULT_SCALE_TYPE  = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG    = Bitmap.Config.ARGB_8888;
    private static final int        DEFAULT_BORDER_COLOR= Color.BLACK;
    private static final int        DEFAULT_BORDER_WIDTH= 0;
    private static final int        CONSTANT_ONE        = 1;
    private final RectF bounds          = new RectF();
    private final RectF viewRect        = new RectF();
    private final Matrix shaderMatrix   = new Matrix();
    private final Paint imagePaint      = new Paint();
    private final Paint borderPaint     = new Paint();
    private int borderColor     = DEFAULT_BORDER_COLOR;
    private int borderWidth     = DEFAULT_BORDER_WIDTH;
    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapHeight;
    private int bitmapWidth;

    // 画imagePaint用的圆的半径
    private float outerRadius;

    // 画borderPaint用的圆的半径
    private float innerRadius;
    private boolean pendingSetup;
    private boolean setupDone;

    public CircleImageView(Context context)
    {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Calls the superclass directly because the overridden setScaleType does nothing for this
        // value.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        TypedArray sa = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = sa.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
        borderColor = sa.getColor(0, DEFAULT_BORDER_COLOR);
        sa.recycle();
        // Fields set during the super constructor keep their values, but an updateShader call made
        // there only records pendingSetup; it is replayed here, once the paints and rectangles
        // exist.
        setupDone = true;
        if (pendingSetup)
        {
            updateShader();
            pendingSetup = false;
            return;
        }
    }
    /**
     * A BitmapDrawable gives its own bitmap. A ColorDrawable becomes a 1x1 bitmap, which the CLAMP
     * shader stretches across the circle. Other drawables are drawn at their intrinsic size.
     * Returns null for null input or when the bitmap cannot be created.
     */
    private Bitmap drawableToBitmap(Drawable drawable)
    {
        Bitmap bitmap1;
        if (drawable == null)
            return null;
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable)drawable).getBitmap();
        try
        {
            if (drawable instanceof ColorDrawable)
                bitmap1 = Bitmap.createBitmap(CONSTANT_ONE, CONSTANT_ONE, BITMAP_CONFIG);
            else
                bitmap1 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap1);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap1;
        }
        catch (OutOfMemoryError | IllegalArgumentException oom)
        {
            return null;
        }
    }

        /**
         * 把bitmap 转换成shader
         */
    private void updateShader()
    {
        //是否已初始化
        if (!setupDone)
        {
            pendingSetup = true;
            return;
        }
        // An image that could not be turned into a bitmap leaves the previous shader and radii in
        // place.
        if (bitmap == null)
            return;
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP , Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        viewRect.set(0F, 0F, getWidth(), getHeight());
        // The ring's stroke is centred on innerRadius, so its outer edge lands on the view edge: a
        // 200x100 view with border 4 gives innerRadius min(48, 98) = 48 and a stroke covering 46
        // to 50.
        innerRadius = Math.min((viewRect.height() - (float)borderWidth) / 2.0F, (viewRect.width() - (float)borderWidth) / 2.0F);
        // bounds is the view inset by the border on every side; for 200x100 and border 4 it is (4,
        // 4, 196, 96), 192 wide and 92 tall.
        bounds.set(borderWidth, borderWidth, viewRect.width() - (float)borderWidth, viewRect.height() - (float)borderWidth);
        // Half the smaller side of bounds, 46 in that example, so the image circle meets the
        // ring's inner edge.
        outerRadius = Math.min(bounds.height() / 2.0F, bounds.width() / 2.0F);
        updateMatrix();
        invalidate();
    }

        /**
         * 更新matrix
         */
    private void updateMatrix()
    {
        float dx = 0F;
        float dy = 0F;
        float scale = 0F;

        shaderMatrix.set(null);
        // Compares aspect ratios without dividing; the scale fills the limiting dimension of
        // bounds and the other dimension overflows, giving a center crop.
        if (bitmapWidth * bounds.height() > bounds.width() * bitmapHeight)
        {
            //图片比显示区域更宽
                scale = bounds.height() / (float)bitmapHeight;
                dx = (bounds.width() - (float)bitmapWidth * scale) * 0.5F;
        }
        else
        {
            // Example: a 50x50 bitmap in 192x92 bounds takes this branch (4600 is not greater than
            // 9600), so scale is 192 / 50 = 3.84 and dy is (92 - 192) / 2 = -50, cropping top and
            // bottom evenly.
            scale = bounds.width() / (float)bitmapWidth;
            dy = (bounds.height() - (float)bitmapHeight * scale) * 0.5F;
        }
        // 按比例缩放和移动
        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and casting rounds the offset to whole pixels, and borderWidth shifts the
        // image inside the ring; the cast truncates toward zero, so dy -50 becomes -49 before the
        // shift.
        shaderMatrix.postTranslate((int)(dx + 0.5F) + borderWidth, (int)(dy + 0.5F) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor()
    {
        return borderColor;
    }

    public int getBorderWidth()
    {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType()
    {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Without a drawable nothing is painted, not even the border.
        if (getDrawable() == null)
            return;
        // Uses the radii from the last updateShader, so size and border changes must pass through
        // updateShader before they show here.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, imagePaint);
        if (borderWidth > 0)
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, borderPaint);
    }

    /**
     * 当view 大小发生改变的时候，update shader,重新计算shader大小
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    public void setBorderColor(int borderColor)
    {
        // Only the paint colour changes; geometry is unaffected, so a redraw is enough without
        // rebuilding the shader.
        if (borderColor == this.borderColor)
        {
            return;
        }
        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth)
    {
        // Width changes go through updateShader because bounds, both radii and the matrix offset
        // depend on it.
        if (borderWidth == this.borderWidth)
        {
            return;
        }
        this.borderWidth = borderWidth;
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        // Converted after super has stored the drawable; a failed conversion leaves bitmap null,
        // so updateShader keeps the previous shader.
        bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId)
    {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType)
    {
        // Any other type throws; CENTER_CROP is accepted but not passed on, since the constructor
        // already set it.
        if (scaleType != DEFAULT_SCALE_TYPE)
        {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", new Object[] {
                scaleType
            }));
        } else
        {
            return;
        }
    }


}
