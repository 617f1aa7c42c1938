/*
 * Draws a centered row of 12 px dots, one per page. The current page uses the selected drawable
 * and the rest use the unselected one. setTotalPage and setCurrentPage keep the current page
 * within range and trigger a redraw.
 */
package com.yj.yanjintour.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.yj.yanjintour.R;

public class PageIndicatorView extends View {
    private int totalPage = 0;
    /**
     * -1 means no page is selected, so every dot draws unselected until setCurrentPage succeeds.
     */
    private int currentPage = -1;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);

        Rect rect = new Rect();
        getDrawingRect(rect);

        int size = 12;
        int spacbg = 12;
        // Three pages give 12*3 + 12*2 = 60 px, so in a 200 px wide view the first dot starts at x
        // = 70.
        int totalwidth = size * totalPage + spacbg *( totalPage - 1);
        int startx = (rect.width() - totalwidth) / 2;
        int starty = (rect.height() - size) / 2;

        for (int i = 0; i < totalPage; i++) {
            int resid = R.drawable.dot_unselected;
            if (i == currentPage) {
                resid = R.drawable.dot_selected;
            }
            Rect pos = new Rect();
            pos.left = startx;
            pos.top = starty;
            pos.right = startx + size;
            pos.bottom = starty + size;

            // The null source rect scales the whole decoded bitmap into the 12 px square at pos.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), resid), null, pos, paint);

            startx += (spacbg + size);
        }
    }

    public void setTotalPage(int count) {
        totalPage = count;

        // Shrinking the count clamps the selection: current page 4 with a new count of 2 becomes
        // 1, and a count of 0 makes it -1.
        if (currentPage >= totalPage) {
            currentPage = totalPage - 1;
        }

        invalidate();
    }

    public void setCurrentPage(int page) {
        // Out-of-range or unchanged pages are ignored, so this has no effect before setTotalPage
        // gives a positive count.
        if (page < 0 || page >= totalPage || currentPage == page) {
            return;
        }
        currentPage = page;

        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
