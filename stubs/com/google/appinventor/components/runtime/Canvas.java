// Stand-in for the component runtime's Canvas (no registry serves that runtime): a view showing a
// bitmap it draws on, raising Dragged on each move of a touch and TouchUp on its release.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Canvas extends AndroidViewComponent<ImageView> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width = 1;
    private int height = 1;
    private Bitmap bitmap;
    private android.graphics.Canvas drawing;
    private float startX, startY, prevX, prevY;

    public Canvas(Form form) {
        super(form, new ImageView(form));
        view.setOnTouchListener((v, event) -> touched(event));
    }

    public void Width(int width) {
        this.width = width;
        resize();
    }

    public void Height(int height) {
        this.height = height;
        resize();
    }

    public void PaintColor(int argb) {
        paint.setColor(argb);
    }

    public void Clear() {
        bitmap.eraseColor(Color.TRANSPARENT);
        view.invalidate();
    }

    public void DrawCircle(double x, double y, double r, boolean fill) {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        drawing.drawCircle((float) x, (float) y, (float) r, paint);
        view.invalidate();
    }

    private void resize() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawing = new android.graphics.Canvas(bitmap);
        view.setImageBitmap(bitmap);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    private boolean touched(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // A press only records its position here, while the real Canvas also raises TouchDown
            // on a press and Touched on a tap.
            case MotionEvent.ACTION_DOWN:
                startX = prevX = x;
                startY = prevY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last argument, whether a sprite was dragged, is always false in this stub,
                // unlike the real Canvas, which reports it from its sprites.
                EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
                prevX = x;
                prevY = y;
                break;
            case MotionEvent.ACTION_UP:
                EventDispatcher.dispatchEvent(this, "TouchUp", x, y);
                break;
        }
        return true;
    }
}
