// Stand-in for SpeedView's AwesomeSpeedometer (an AAR, not rebuilt): a dial whose needle shows the speed between 0 and maxSpeed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AwesomeSpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;

    /**
     * Custom speedometer attributes are never read from XML, and this is the only constructor;
     * SpeedView reads its attributes and also has a Context-only constructor.
     */
    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        speedTo(speed);
    }


    public float getSpeed() {
        return speed;
    }

    /** Moves the needle to the given speed, held within [minSpeed, maxSpeed]. */
    public void speedTo(float speed) {
        // The needle jumps straight to the value, while SpeedView's speedTo animates it there.
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(60, 60, 60));
        canvas.drawArc(arc, 135f, 270f, false, paint);
        float fraction = maxSpeed > minSpeed ? (speed - minSpeed) / (maxSpeed - minSpeed) : 0f;
        paint.setColor(Color.rgb(0, 170, 80));
        canvas.drawArc(arc, 135f, 270f * fraction, false, paint);
        double angle = Math.toRadians(135f + 270f * fraction);
        paint.setColor(Color.rgb(220, 30, 30));
        paint.setStrokeWidth(stroke / 2f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius), cy + (float) (Math.sin(angle) * radius), paint);
    }
}
