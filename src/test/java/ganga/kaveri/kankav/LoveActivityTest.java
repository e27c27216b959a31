/*
 * Checks LoveActivity's category lists: what a tap opens, what a long press toasts, the menu
 * toggles, a fling and the dynamics' limits. It uses MainActivityTest's helpers, and each test
 * opens its own activity through open, which passes the category under "cat".
 */
package ganga.kaveri.kankav;

import static ganga.kaveri.kankav.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoveActivityTest
{
    static LoveActivity open(String category)
    {
        return start(LoveActivity.class, new Intent().putExtra("cat", category));
    }

    @Test
    public void entryOpensItsTextInTheLoadedFont()
    {
        // Entries count from 1, so position 2 of this category is expected to show "Love 3".
        Intent intent = click(open("Love Kavanagalu"), 2);
        ShowMessages_finaly shown = start(ShowMessages_finaly.class, intent);
        TextView text = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Love 3", text.getText().toString());
        assertSame(LoveActivity.tf, text.getTypeface());
    }

    @Test
    public void unmatchedCategoryGivesAnEmptyList()
    {
        // A category that matches nothing should give an adapter with zero rows, not an error.
        assertEquals(0, list(open("Unknown")).getCount());
    }

    @Test
    public void longPressToastsTheEntry()
    {
        assertEquals("Taj 2", longPress(open("Taj"), 1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuTogglesRotationAndLighting()
    {
        assertMenuToggles(open("Love Kavanagalu"));
    }

    @Test
    public void flingMovesTheListOnAndBringsItToRest()
    {
        ListView list = list(open("Love Kavanagalu"));
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Five events 10 ms apart move the finger from y 300 to y 100, which is 200 px up in
            // 40 ms, about 5000 px/s. MyListView negates this into a forward fling above the
            // minimum fling speed.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, 100, 300 - 50 * i, 0));
        }
        // Ten seconds of looper time lets the animator's frames run until the dynamics rest. One
        // more second must then leave the first row where it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int rested = list.getFirstVisiblePosition();
        assertTrue("first visible row " + rested, rested > 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(rested, list.getFirstVisiblePosition());
    }

    @Test
    public void distanceToLimitBringsThePositionBackWithinTheLimits()
    {
        // SimpleDynamics is an inner class, so it needs a LoveActivity instance.
        // getDistanceToLimit is protected but can be reached from this package.
        LoveActivity.SimpleDynamics dynamics = open("Taj").new SimpleDynamics(0.9f, 0.6f);
        dynamics.setLimits(0, 100);
        float[][] positionAndDistance = {{-10, 10}, {50, 0}, {120, -20}};
        for (float[] pair : positionAndDistance) {
            dynamics.setState(pair[0], 0, 0);
            assertEquals(pair[1], dynamics.getDistanceToLimit(), 0);
        }
    }
}
