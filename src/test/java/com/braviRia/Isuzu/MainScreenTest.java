/*
 * Robolectric tests of MainActivity's overlay on the QCARUnityPlayer, its menu and video buttons,
 * the video player, the about screen and the saved language. Tracking calls to the scene are
 * checked through the last message logged under the QCARUnityPlayer tag, so only the latest call
 * counts. Most tests start from App.mainScreen, which waits until a timer has added the overlay.
 * Views are found by child index, so the order of each layout is part of what these tests check.
 */
package com.braviRia.Isuzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.qualcomm.QCARUnityPlayer.QCARUnityPlayer;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Walks every log item for the tag and keeps the last message, or returns null if nothing was
	 * logged.
	 */
	static String lastSceneMessage() {
		String last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QCARUnityPlayer")) {
			last = item.msg;
		}
		return last;
	}

	/**
	 * Takes the next started intent off the queue, so two calls check two different starts.
	 */
	static String started(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void overlayIsLaidOverThePlayerOnceWithTheMenuHidden() {
		ActivityController<MainActivity> controller = App.mainScreen();
		MainActivity m = controller.get();
		ViewGroup content = (ViewGroup) m.findViewById(android.R.id.content);
		// Exactly two children: the player, then the overlay.
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof QCARUnityPlayer);
		assertEquals(View.GONE, m.findViewById(R.id.menu).getVisibility());
		assertEquals(View.GONE, m.findViewById(R.id.twitterSite).getVisibility());
		assertEquals(View.GONE, m.findViewById(R.id.trio_btn_container).getVisibility());
		// With the menu hidden, scene tracking is resumed.
		assertEquals("SceneController.resumeTracking()", lastSceneMessage());

		View menu = m.findViewById(R.id.menu);
		// A pause and resume swap the overlay for a new one. The count stays at two and the menu
		// is a new view, so the old overlay is gone.
		controller.pause().resume();
		assertEquals(2, content.getChildCount());
		assertNotSame(menu, m.findViewById(R.id.menu));
	}

	@Test
	public void menuButtonTogglesTheMenuAndTrackingAndItsControlsOpenTheirScreens() {
		MainActivity m = App.mainScreen().get();
		// The call is static, not on m, and the test waits for the container to show rather than
		// checking at once.
		MainActivity.showTrioButtons();
		App.waitUntil(() -> m.findViewById(R.id.trio_btn_container).getVisibility() == View.VISIBLE);
		ImageView button = (ImageView) m.findViewById(R.id.btn_menu_scan);
		// Opening the menu hides the trio, shows the menu, stops tracking and swaps the button
		// image to btn_scan.
		button.performClick();
		App.waitUntil(() -> m.findViewById(R.id.trio_btn_container).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, m.findViewById(R.id.menu).getVisibility());
		assertEquals("SceneController.stopTracking()", lastSceneMessage());
		assertEquals(R.drawable.btn_scan, LanguageTest.drawableId(button));

		ViewGroup menu = (ViewGroup) m.findViewById(R.id.menu);
		// The menu's children in order are about, brochure, test drive, share, instructions and
		// language. Share is null because it opens a dialog, not an activity.
		String[] screens = {AboutActivity.class.getName(), BrochureActivity.class.getName(),
				TestDriveActivity.class.getName(), null, InstructionsActivity.class.getName(),
				LanguageActivity.class.getName()};
		for (int i = 0; i < screens.length; i++) {
			menu.getChildAt(i).performClick();
			if (screens[i] != null) {
				assertEquals(screens[i], started(m));
			}
		}

		// A second click closes the menu, resumes tracking and restores the btn_menu image.
		button.performClick();
		assertEquals(View.GONE, m.findViewById(R.id.menu).getVisibility());
		assertEquals("SceneController.resumeTracking()", lastSceneMessage());
		assertEquals(R.drawable.btn_menu, LanguageTest.drawableId(button));
	}

	@Test
	public void trioButtonsPlayTheirVideos() {
		MainActivity m = App.mainScreen().get();
		ViewGroup trio = (ViewGroup) m.findViewById(R.id.trio_btn_container);
		int[] videos = {R.raw.performance, R.raw.safety, R.raw.durability};
		for (int i = 0; i < videos.length; i++) {
			trio.getChildAt(i).performClick();
			Intent intent = shadowOf(m).getNextStartedActivity();
			assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals("android.resource://com.braviRia.Isuzu/" + videos[i], intent.getData().toString());
		}
	}

	@Test
	public void videoPlayerPlaysTheVideoKeepsItsPlaceAndClosesAtTheEnd() {
		Uri uri = Uri.parse("android.resource://com.braviRia.Isuzu/" + R.raw.safety);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).setData(uri);
		ActivityController<VideoPlayerActivity> first = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
		VideoView video = (VideoView) first.get().findViewById(R.id.video_view);
		assertEquals(uri.toString(), shadowOf(video).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

		// The test seeks to 700 ms, saves state and builds a new activity from that state, so the
		// position must be restored from the bundle.
		video.seekTo(700);
		Bundle saved = new Bundle();
		first.saveInstanceState(saved);
		VideoPlayerActivity again = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup(saved).get();
		video = (VideoView) again.findViewById(R.id.video_view);
		assertEquals(700, video.getCurrentPosition());

		// Firing the completion listener by hand, with a null player, must finish the activity.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(again.isFinishing());
	}

	@Test
	public void aboutShowsItsTextsUnderItsTitle() {
		AboutActivity a = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("About", a.getTitle().toString());
		// The first child of content is the about layout's root, and its texts are checked at
		// indexes 0 and 3.
		ViewGroup texts = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("About this app", ((TextView) texts.getChildAt(0)).getText().toString());
		assertEquals(a.getString(R.string.about_text3), ((TextView) texts.getChildAt(3)).getText().toString());
	}

	@Test
	public void savedLanguageIsAppliedWhenTheMainScreenStartsAndResumes() {
		Context app = RuntimeEnvironment.getApplication();
		// The language is read from the preferences on create, so with "ar" saved the resources
		// are Arabic.
		app.getSharedPreferences("0", 0).edit().putString("pref_language", "ar").commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		assertEquals("ar", controller.get().getResources().getConfiguration().locale.getLanguage());
		assertEquals("شارك", controller.get().getString(R.string.title_activity_share));

		// Changing the preference and then starting and resuming switches to English, so the
		// language is read again on resume.
		app.getSharedPreferences("0", 0).edit().putString("pref_language", "en").commit();
		controller.start().resume();
		assertEquals(Locale.ENGLISH.getLanguage(), controller.get().getResources().getConfiguration().locale.getLanguage());
	}
}
