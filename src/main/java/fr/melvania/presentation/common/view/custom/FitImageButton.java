/*
 * Image button that scales its drawable to the full view height, keeps the aspect ratio and
 * centers it horizontally through a custom image matrix. The matrix is computed once during
 * measurement and reused until a new drawable is set. Setting a drawable resets the flag, so the
 * next measure pass recomputes the matrix.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

public class FitImageButton extends AppCompatImageButton {

    private final RectF imageRect = new RectF(0, 0, 0, 0);
    private final RectF viewRect = new RectF(0, 0, 0, 0);
    private final Matrix imageMatrix = new Matrix();
    private boolean matrixApplied = false;

    public FitImageButton(Context context) {
        super(context);
        initScaleType();
    }

    public FitImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public FitImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    private void initScaleType() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Skipping once the matrix is applied also keeps the requestLayout below from triggering
        // the computation again and again.
        if (matrixApplied) {
            return;
        }

        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        final int h = getMeasuredHeight();
        final int w = getMeasuredWidth();

        final int dw = drawable.getIntrinsicWidth();
        final int dh = drawable.getIntrinsicHeight();

        imageRect.set(0, 0, dw, dh);

        // scale the drawable to the view height, keeping it horizontally centered
        float scale = h / (float) dh;
        // Example: a 200 by 100 view with a 50 by 25 drawable gives scale 4, scaled width 200, x
        // 100 and a target rect from 0 to 200.
        float scaledW = dw * scale;

        // w / 2 is integer division before the float conversion, so an odd width of 201 yields
        // 100.
        final float x = w / 2;
        float dx = (scaledW / 2);

        viewRect.set(x - dx, 0, x + dx, h);

        imageMatrix.setRectToRect(imageRect, viewRect, Matrix.ScaleToFit.CENTER);
        setImageMatrix(imageMatrix);

        matrixApplied = true;

        requestLayout();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        matrixApplied = false;
        super.setImageDrawable(drawable);
    }
}
