/*
 * Robolectric tests for the entry path: the manifest's launcher Intent must name the start screen,
 * its two buttons must start the list and About activities, and the About page must load its
 * bundled HTML asset.
 */
package com.garberia.selfdiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Scanner;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensStartScreenWhoseButtonsOpenListAndAbout() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks the manifest, not just the class, so a changed launcher entry fails here.
		assertEquals(First.class.getName(), launch.getComponent().getClassName());
		First first = Robolectric.buildActivity(First.class, launch).setup().get();
		first.findViewById(R.id.IbtnEnter).performClick();
		// Each click's Intent is read straight after it, since getNextStartedActivity takes them
		// in order.
		assertEquals(ShowList.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		first.findViewById(R.id.IbtnAbout).performClick();
		assertEquals(WebAbout.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutPageLoadsItsAsset() throws Exception {
		WebAbout about = Robolectric.setupActivity(WebAbout.class);
		WebView page = about.findViewById(R.id.wbabout);
		// Robolectric records the URL without rendering, so the asset's content is read separately
		// below.
		assertEquals("file:///android_asset/info.htm", shadowOf(page).getLastLoadedUrl());
		// The "\A" delimiter matches only at input start, so next returns the whole file as one
		// token.
		Scanner html = new Scanner(about.getAssets().open("info.htm"), "UTF-8").useDelimiter("\\A");
		assertTrue(html.next().contains("不能代替医生"));
	}
}
