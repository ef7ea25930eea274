/*
 * Robolectric tests for the advice screen's text: the fallback when no advice is passed, and
 * horizontal flings that step the font size one unit at a time within fixed bounds.
 */
package com.garberia.selfdiagnosis;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowAdviseTest {
	private TextView open() {
		return Robolectric.setupActivity(ShowAdvise.class).findViewById(R.id.advise);
	}

	/** A quick horizontal swipe across the advice from fromX to toX. */
	private void fling(TextView view, float fromX, float toX) {
		// Down, move and up arrive within 20 ms over 200 px, fast enough to count as a fling.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	@Test
	public void withoutAdviceItSaysSo() {
		// Started with no extras, the screen shows a fixed placeholder.
		assertEquals("没有内容！", open().getText().toString());
	}

	@Test
	public void flingsChangeTextSizeWithinBoundsAndItIsKept() {
		TextView advice = open();
		assertEquals(20f, advice.getTextSize(), 0.01f);
		fling(advice, 50, 250);
		assertEquals(21f, advice.getTextSize(), 0.01f);
		for (int i = 0; i < 30; i++)
			fling(advice, 50, 250);
		// Twenty plus 31 steps would be 51, so the size stops at the upper bound 40.
		assertEquals(40f, advice.getTextSize(), 0.01f);
		fling(advice, 250, 50);
		assertEquals(39f, advice.getTextSize(), 0.01f);
		for (int i = 0; i < 40; i++)
			fling(advice, 250, 50);
		// 39 minus 40 would go below zero; it stops at 12 instead.
		assertEquals(12f, advice.getTextSize(), 0.01f);
		// A new instance opens at 12, so the size outlives the activity.
		assertEquals(12f, open().getTextSize(), 0.01f);
	}
}
