/*
 * Robolectric tests, with native graphics, for the app's custom widgets. Each test builds one
 * widget on the application context and checks one thing: rendered pixels, heights measured under
 * an AT_MOST limit, touch routing, key handling, or the text after the main looper is idled.
 * filled() gives lists and grids fixed 30 px rows so their content heights can be worked out in
 * advance.
 */
package com.ralviria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.rider_kool_l8.ble.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing paint real pixels into the bitmaps, which the pixel
 * checks then read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures exactly and lays the view out at the origin before drawing, because a view that was
     * never laid out has zero size. The new bitmap starts transparent, so any pixel the view
     * leaves unpainted reads alpha 0.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void roundProgressBarDrawsRingArcFromTopAndPercent() {
        // Each part has its own colour (blue ring, red arc, green text), so every probed pixel
        // shows which part covers it.
        RoundProgressBar bar = new RoundProgressBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundColor, "#ff0000ff").addAttribute(R.attr.roundProgressColor, "#ffff0000")
                .addAttribute(R.attr.textColor, "#ff00ff00").addAttribute(R.attr.roundWidth, "10px")
                .addAttribute(R.attr.textSize, "30px").addAttribute(R.attr.max, "200").build());
        bar.setProgress(100);
        Bitmap half = draw(bar, 100, 100);
        // half of max: the arc covers the ring clockwise from 12 to 6 o'clock
        assertEquals(Color.RED, half.getPixel(82, 18));
        // Progress 100 of a max of 200 is half a turn. Both probe points lie about 45 px from the
        // centre (50, 50). (18, 82) sits 225 degrees clockwise from 12 o'clock, past the half arc,
        // so it keeps the blue ring colour.
        assertEquals(Color.BLUE, half.getPixel(18, 82));
        // More than 20 clearly green pixels in the central box show that text was drawn, without
        // relying on the exact glyph shapes.
        int textPixels = 0;
        for (int x = 20; x < 80; x++) {
            for (int y = 30; y < 70; y++) {
                textPixels += Color.green(half.getPixel(x, y)) > 128 ? 1 : 0;
            }
        }
        assertTrue(textPixels > 20);
        bar.setProgress(1000);
        assertEquals(Color.RED, draw(bar, 100, 100).getPixel(18, 82));
        // Only IllegalArgumentException is caught, so if setProgress(-1) returns normally, the
        // AssertionError fails the test.
        try {
            bar.setProgress(-1);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void roundAngleImageViewCutsCornersToTheAttributeRadii() {
        // The corner curves should be 20 px wide and 10 px high on the 100 x 60 view; the red
        // background marks the pixels that are kept.
        RoundAngleImageView view = new RoundAngleImageView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundWidth, "20px").addAttribute(R.attr.roundHeight, "10px").build());
        view.setBackgroundColor(Color.RED);
        Bitmap bitmap = draw(view, 100, 60);
        // The arrays hold x, y pairs. Cut: the four corners, plus (10, 0) and (0, 4) inside the
        // top-left curve. Kept: the centre, (25, 0) and (0, 11) just past that curve, and (99, 48)
        // just above the bottom-right curve.
        int[] cut = {0, 0, 99, 0, 0, 59, 99, 59, 10, 0, 0, 4}, kept = {50, 30, 25, 0, 0, 11, 99, 48};
        for (int i = 0; i < cut.length; i++) {
            // Arguments are evaluated left to right, so cut[i] is the x and cut[++i] is its y;
            // each pass of the loop moves on two entries.
            assertEquals(0, Color.alpha(bitmap.getPixel(cut[i], cut[++i])));
        }
        for (int i = 0; i < kept.length; i++) {
            assertEquals(Color.RED, bitmap.getPixel(kept[i], kept[++i]));
        }
        // There is no assertion here: the line passes as long as drawing a view of zero size does
        // not throw.
        new RoundAngleImageView(context).draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))); // not laid out yet: nothing drawn
    }

    @Test
    public void riseNumberTextViewCountsUpToTheTarget() {
        RiseNumberTextView view = new RiseNumberTextView(context, Robolectric.buildAttributeSet().build());
        view.onFinishInflate();
        view.setTargetNumber(12.5f).startRise();
        assertEquals("0.00", view.getText().toString());
        // The paused main looper runs posted steps only when it is idled; 1.5 s of fake time
        // should be enough to complete the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("12.50", view.getText().toString());
    }

    /**
     * getView is replaced, so resource 0 is never inflated, and the content height is rows × 30
     * px.
     */
    private <T extends AbsListView> T filled(T list, int rows) {
        list.setAdapter(new ArrayAdapter<String>(context, 0, Collections.nCopies(rows, "")) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(context);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30));
                return row;
            }
        });
        return list;
    }

    @Test
    public void listsGridsAndPagerMeasureTheirFullContentHeight() {
        ListView list = filled(new NoScrollListView(context), 10);
        list.setDividerHeight(0);
        View[] views = {list, filled(new NoScrollGridView(context), 10), filled(new MyGridView(context, null), 10),
                new MyViewPager(context, null)};
        for (View view : views) {
            // AT_MOST 100 would cap an ordinary list at 100 px. These views must report all 300 px
            // of rows, which for the grids means one item per row.
            view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
        }
        assertEquals(300, views[0].getMeasuredHeight());
        assertEquals(300, views[1].getMeasuredHeight());
        assertEquals(300, views[2].getMeasuredHeight());
        assertTrue(views[3].getMeasuredHeight() >= 300);
    }

    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 50, y, 0);
    }

    @Test
    public void myGridViewHandsTouchesOutsideItemsToItsInterceptor() {
        // Laid out at 200 x 200 with one item per row, the two 30 px items fill y 0 to 59, so a
        // touch at y 150 lands in empty space.
        MyGridView grid = filled(new MyGridView(context, null), 2);
        final List<MotionEvent> outside = new ArrayList<>();
        grid.setTouchHandler(new TouchInterceptor() {
            public boolean onTouchOutsideItems(MotionEvent event) {
                return outside.add(event);
            }
        });
        draw(grid, 200, 200);
        grid.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        assertTrue(outside.isEmpty());
        assertTrue(grid.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150)));
        assertEquals(1, outside.size());
    }

    @Test
    public void myWebViewLetsItsParentTakeDragsAwayFromItsEdges() {
        final List<Boolean> disallowed = new ArrayList<>();
        FrameLayout parent = new FrameLayout(context) {
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
            }
        };
        MyWebView web = new MyWebView(context, null);
        parent.addView(web);
        // with no content the view is at its top and its bottom edge at once
        for (MotionEvent event : new MotionEvent[] {touch(MotionEvent.ACTION_DOWN, 100),
                touch(MotionEvent.ACTION_MOVE, 150), touch(MotionEvent.ACTION_MOVE, 60)}) {
            web.onTouchEvent(event);
            // The expected value is read before onInterceptTouchEvent runs. So onTouchEvent must
            // already have sent a flag, and the intercept result must match that flag.
            assertEquals(disallowed.get(disallowed.size() - 1), web.onInterceptTouchEvent(event));
        }
        // Down at y 100 gives true; the move 50 px down to 150 gives false; the move 90 px up to
        // 60 gives true.
        assertEquals(Arrays.asList(true, false, true), disallowed);
    }

    @Test
    public void myEditTextDropsFocusOnBack() {
        MyEditText edit = new MyEditText(context);
        assertTrue(edit.requestFocus());
        // onKeyPreIme returns false, which leaves BACK to the normal key chain, and the view no
        // longer has focus afterwards.
        assertFalse(edit.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(edit.isFocused());
    }
}
