/*
 * Robolectric tests of language choice, the instructions pager and the camera fragment. The
 * language tests share the private preferences file "0". LanguageActivity writes the pref_language
 * key in that file, and InstructionsActivity reads it. launch first checks that the package's
 * launch intent names LanguageActivity. The camera test fires the fake surface's callbacks by hand
 * in the order created, changed, destroyed, and checks that the camera opens, previews and is
 * released.
 */
package com.braviRia.Isuzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	final Context app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("0", Context.MODE_PRIVATE);

	/**
	 * Sends a single ACTION_DOWN at (0,0) with no matching up event, so the view must act on the
	 * press itself.
	 */
	static void touch(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	/**
	 * Returns the resource id that the view's current drawable was loaded from, so a test can tell
	 * which image the view shows.
	 */
	static int drawableId(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	LanguageActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LanguageActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(LanguageActivity.class, launch).setup().get();
	}

	@Test
	public void touchingALanguageSavesItAndShowsStartInIt() {
		LanguageActivity a = launch();
		touch(a.findViewById(R.id.btn_arab));
		// One touch on the Arabic button saves "ar", shows the start button's text in Arabic, and
		// swaps the images of both language buttons.
		assertEquals("ar", prefs.getString("pref_language", null));
		assertEquals("ابدأ", ((Button) a.findViewById(R.id.btn_start)).getText().toString());
		assertEquals(R.drawable.btn_arabic_selected, drawableId((ImageView) a.findViewById(R.id.btn_arab)));
		assertEquals(R.drawable.btn_english_normal, drawableId((ImageView) a.findViewById(R.id.btn_english)));

		touch(a.findViewById(R.id.btn_english));
		assertEquals("en", prefs.getString("pref_language", null));
		assertEquals("Start", ((Button) a.findViewById(R.id.btn_start)).getText().toString());
		assertEquals(R.drawable.btn_english_selected, drawableId((ImageView) a.findViewById(R.id.btn_english)));
	}

	@Test
	public void startOpensTheInstructionsUntilTheMainScreenHasRun() {
		LanguageActivity a = launch();
		a.findViewById(R.id.btn_start).performClick();
		assertEquals(InstructionsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// Only creating a MainActivity, without starting it, is enough to make start open the main
		// screen instead of the instructions.
		Robolectric.buildActivity(MainActivity.class).create();
		a.findViewById(R.id.btn_start).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void instructionsMoveOnByTapInTheSavedLanguageAndCloseToTheMainScreen() {
		// commit writes synchronously, so the activity created next reads "ar".
		prefs.edit().putString("pref_language", "ar").commit();
		InstructionsActivity a = Robolectric.setupActivity(InstructionsActivity.class);
		ViewPager pager = (ViewPager) a.findViewById(R.id.instruction_images);
		assertEquals(3, pager.getAdapter().getCount());
		// Pages are added in front of each other: the first page is the last child.
		TextView text = (TextView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.instruction_text);
		assertEquals("وجّه الكاميرا نحو الهدف.", text.getText().toString());

		// A down and an up at the same point 10 ms apart make a tap. The pager moves on by one
		// page, and idling for one second lets the scroll settle.
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, pager.getCurrentItem());
		// The step image follows the page: page index 1 shows instructions_step_2.
		assertEquals(R.drawable.instructions_step_2, drawableId((ImageView) a.findViewById(R.id.instruction_steps)));

		ViewGroup root = (ViewGroup) a.findViewById(R.id.instruction_images).getParent();
		// The close control is the third child of the pager's parent, and it starts MainActivity.
		root.getChildAt(2).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cameraFragmentOpensTheCameraWithItsSurfaceAndReleasesIt() {
		Activity a = Robolectric.setupActivity(Activity.class);
		// commitNow creates the fragment's view at once, so R.id.fl and its camera view exist on
		// the next line.
		a.getFragmentManager().beginTransaction().add(android.R.id.content, CameraFragment.getInstance(a)).commitNow();
		CustomCameraView view = (CustomCameraView) ((FrameLayout) a.findViewById(R.id.fl)).getChildAt(0);
		FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		// The fake holder never fires its callbacks by itself, so each registered callback is
		// given surfaceCreated here.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// The camera is read straight from the view's field, which surfaceCreated must have set.
		Camera camera = view.camera;
		assertNotNull(camera);
		assertSame(holder, shadowOf(camera).getPreviewDisplay());
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			// For a 1000x700 surface, the chosen preview size must be one of the sizes the camera
			// supports.
			callback.surfaceChanged(holder, 0, 1000, 700);
		}
		assertTrue(camera.getParameters().getSupportedPreviewSizes().contains(camera.getParameters().getPreviewSize()));
		assertTrue(shadowOf(camera).isPreviewing());
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		// surfaceDestroyed must release the camera.
		assertTrue(shadowOf(camera).isReleased());
	}
}
