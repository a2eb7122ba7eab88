/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (served only as an old support-library
 * apklib that cannot take an androidx ViewPager): draws one circle per page of the ViewPager it
 * follows, in a centred row, the current page's circle filled with the fill colour and the others
 * with the page colour (outlined in the fill colour when the stroke width is above zero).
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {

  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float radius;
  private ViewPager viewPager;
  private int currentPage;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    radius = 3 * getResources().getDisplayMetrics().density;
    pagePaint.setColor(0xFFBBBBBB);
    fillPaint.setColor(0xFF444444);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(fillPaint.getColor());
  }

  public void setFillColor(int color) {
    fillPaint.setColor(color);
    // This ties the outline to the fill colour; the library keeps a separate stroke colour with
    // its own setter.
    strokePaint.setColor(color);
    invalidate();
  }

  public void setPageColor(int color) {
    pagePaint.setColor(color);
    invalidate();
  }

  public void setRadius(float radius) {
    this.radius = radius;
    requestLayout();
    invalidate();
  }

  public void setStrokeWidth(float width) {
    strokePaint.setStrokeWidth(width);
    requestLayout();
    invalidate();
  }

  /**
   * The library throws when the pager has no adapter; this stub accepts such a pager and draws
   * nothing.
   */
  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    currentPage = pager.getCurrentItem();
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      // The filled circle jumps only on selection; the library also slides it with the scroll
      // offset while the pager is dragged.
      @Override public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
      }
    });
    requestLayout();
    invalidate();
  }

  private int pageCount() {
    return viewPager == null || viewPager.getAdapter() == null
        ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    float stroke = strokePaint.getStrokeWidth();
    // Circles are one radius apart.
    int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + stroke
        + (count > 0 ? count * 2 * radius + (count - 1) * radius : 0));
    int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) {
      return;
    }
    float rowWidth = count * 2 * radius + (count - 1) * radius;
    float left = getPaddingLeft()
        + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int page = 0; page < count; page++) {
      float cx = left + radius + page * 3 * radius;
      canvas.drawCircle(cx, cy, radius, page == currentPage ? fillPaint : pagePaint);
      if (strokePaint.getStrokeWidth() > 0) {
        canvas.drawCircle(cx, cy, radius, strokePaint);
      }
    }
  }
}
