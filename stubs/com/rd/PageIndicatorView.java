// Stand-in for the PageIndicatorView library's view: one dot per page, the selected one drawn solid.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private static final float SELECTED_SCALE = 1.4f;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    private int count;
    private int selection;
    private final int viewPagerId;
    private final boolean dynamicCount;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCountFromPager();
        }
    };

    /**
     * Only page selection is followed, so the marked dot jumps to the new page, whereas the
     * library's indicator also follows scrolling to animate between dots.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.argb(110, 255, 255, 255));
        // Only piv_viewPager and piv_dynamicCount are read here, so the library's attributes for
        // size, colour and animation, such as piv_radius, piv_selectedColor and piv_animationType,
        // have no effect, and radius, gap and colours stay fixed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        dynamicCount = a.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);
        a.recycle();
    }

    public void setCount(int count) {
        int newCount = Math.max(0, count);
        if (newCount != this.count) {
            this.count = newCount;
            requestLayout();
            invalidate();
        }
    }

    public int getCount() {
        return count;
    }

    /** The page to mark; a page past the current count is marked once the count reaches it. */
    public void setSelection(int position) {
        int newSelection = Math.max(0, position);
        if (newSelection != selection) {
            selection = newSelection;
            invalidate();
        }
    }

    public int getSelection() {
        return selection;
    }

    /** Follows the pager: its page count (kept up to date with a dynamic count) and its current page. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        unobserveAdapter();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            updateCountFromPager();
            setSelection(pager.getCurrentItem());
        }
    }

    private void updateCountFromPager() {
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        if (dynamicCount && adapter != observedAdapter) {
            unobserveAdapter();
            if (adapter != null) {
                adapter.registerDataSetObserver(adapterObserver);
                observedAdapter = adapter;
            }
        }
        setCount(adapter == null ? 0 : adapter.getCount());
    }

    private void unobserveAdapter() {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
    }

    /** A view left without a pager follows the one the layout names (piv_viewPager). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != View.NO_ID) {
            ViewParent parent = getParent();
            while (parent instanceof ViewGroup) {
                View found = ((ViewGroup) parent).findViewById(viewPagerId);
                if (found instanceof ViewPager) {
                    setViewPager((ViewPager) found);
                    break;
                }
                parent = parent.getParent();
            }
        } else {
            updateCountFromPager();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unobserveAdapter();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dotsWidth = count == 0 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * gap);
        int width = getPaddingLeft() + getPaddingRight() + dotsWidth;
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * SELECTED_SCALE * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float dotsWidth = count * 2 * radius + (count - 1) * gap;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (contentWidth - dotsWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int selected = Math.min(selection, count - 1);
        for (int i = 0; i < count; i++) {
            boolean isSelected = i == selected;
            canvas.drawCircle(x, y, isSelected ? radius * SELECTED_SCALE : radius, isSelected ? selectedPaint : unselectedPaint);
            x += 2 * radius + gap;
        }
    }
}
