// Stand-in for the speedviewlib gauge (not served; a renderer is not rebuilt): a view that keeps
// the speed and unit it is given and draws them plainly as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class SpeedView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;
    private String unit = "";

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48 * getResources().getDisplayMetrics().density);
    }

    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(String.format(Locale.getDefault(), "%.1f %s", speed, unit),
                getWidth() / 2f, getHeight() / 2f, paint);
    }
}
