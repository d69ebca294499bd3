/*
 * Draws a corner ribbon: a filled band running diagonally across the top-right corner, with its
 * text rotated 45 degrees to follow the band's centre line. The band geometry is recomputed in
 * every onDraw from the current width and height. setText and setBgColor only store the new value
 * and call invalidate, so the next draw picks it up; null text is stored as an empty string.
 */
package com.veltarix.cquanpolice.widget.labelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 右上角的斜角标签,如"未处理"
 */
public class LabelView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";
    private float bandHeight;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Band thickness is 18dp measured across the band, converted to pixels once here; the text
        // size is 10dp.
        bandHeight = 18 * density;
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The corner square is set by the shorter side, so in a 200x100 view the band spans only
        // the top-right 100x100 square.
        float size = Math.min(w, h);
        // A view that has not been laid out yet (zero width or height) draws nothing.
        if (size <= 0) {
            return;
        }
        // Capped at half the square so the inner edge stays inside it: with size 20, an 18dp band
        // (54px at density 3) shrinks to 10.
        float band = Math.min(bandHeight, size / 2);
        //右上角沿对角线的斜带
        float outer = size;
        // A 45-degree band of perpendicular thickness band cuts about band times 1.414 off each
        // edge. With size 100 and band 18, inner is about 74.5, giving corners at (w-100,0),
        // (w-74.5,0), (w,74.5) and (w,100).
        float inner = size - band * 1.4142f;
        path.reset();
        path.moveTo(w - outer, 0);
        path.lineTo(w - inner, 0);
        path.lineTo(w, inner);
        path.lineTo(w, outer);
        path.close();
        canvas.drawPath(path, bgPaint);

        //文字沿斜带中线旋转45度
        float mid = (outer + inner) / 2;
        // The centre line runs from (w-mid,0) to (w,mid), so its midpoint is (w-mid/2, mid/2);
        // with mid about 87.3 the text centres near (w-43.6, 43.6).
        float cx = w - mid / 2;
        float cy = mid / 2;
        canvas.save();
        canvas.rotate(45, cx, cy);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs are centred vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
