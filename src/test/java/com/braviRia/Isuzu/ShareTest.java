/*
 * Robolectric tests of the share dialog, whose items are Facebook, Twitter and Email in that
 * order. signOut clears the Facebook SDK's static active session before each test, so sign-in
 * state does not carry over between tests. shareToFacebook passes each sign-in screen the result
 * code that LoginActivity sets when created, until the message screen starts, then returns that
 * screen's result to MainActivity. Log lines under the Facebook and MainActivity tags show what
 * was signed in and posted.
 */
package com.braviRia.Isuzu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.LoginActivity;
import com.facebook.Session;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/** Opens the share dialog and picks one of its items. */
	static void share(MainActivity m, int item) {
		// The share item is reached only through the menu, so the menu button is clicked first.
		// Share is the menu's fourth child.
		m.findViewById(R.id.btn_menu_scan).performClick();
		((ViewGroup) m.findViewById(R.id.menu)).getChildAt(3).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/**
	 * Collects messages from either tag, in log order.
	 */
	static List<String> facebookLog() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("Facebook") || item.tag.equals("MainActivity")) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	/**
	 * Shares to Facebook, granting each sign-in and permission that the share asks for, and edits the
	 * message on the message screen; returns how many sign-in screens it went through.
	 */
	static int shareToFacebook(MainActivity m, String message, boolean ok) {
		share(m, 0);
		IntentForResult started = shadowOf(m).getNextStartedActivityForResult();
		int signIns = 0;
		// Counts sign-in screens. Each screen is created, its result code goes back to
		// MainActivity, and the next started activity is checked again.
		for (; started.intent.getComponent().getClassName().equals(LoginActivity.class.getName()); signIns++) {
			Activity login = Robolectric.buildActivity(LoginActivity.class, started.intent).create().get();
			// No data intent comes back, only the result code.
			shadowOf(m).receiveResult(started.intent, shadowOf(login).getResultCode(), null);
			started = shadowOf(m).getNextStartedActivityForResult();
		}
		FacebookMessageActivity screen = Robolectric.buildActivity(FacebookMessageActivity.class, started.intent).setup().get();
		EditText text = (EditText) screen.findViewById(R.id.facebook_message);
		assertEquals(m.getString(R.string.sharing_text), text.getText().toString());
		text.setText(message);
		screen.findViewById(ok ? R.id.btn_ok : R.id.btn_cancel).performClick();
		// The message screen's result code and intent, which holds the edited text, go back to
		// MainActivity. After cancel, nothing is posted.
		shadowOf(m).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		return signIns;
	}

	@Before
	public void signOut() throws Exception {
		// activeSession is a private static field, so reflection is used to set it to null.
		Field active = Session.class.getDeclaredField("activeSession");
		active.setAccessible(true);
		active.set(null, null);
	}

	@Test
	public void shareDialogOffersFacebookTwitterAndEmailAndEmailOpensAMailChooser() throws Exception {
		MainActivity m = App.mainScreen().get();
		// Item 2 is Email. The dialog's items can still be read after the click.
		share(m, 2);
		assertArrayEquals(new CharSequence[] {"Facebook", "Twitter", "Email"},
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The mailto URI carries the subject unencoded and the body URL-encoded.
		assertEquals("mailto:?subject=" + m.getString(R.string.sharing_subject) + "&body="
				+ URLEncoder.encode(m.getString(R.string.sharing_text), "UTF-8"), mail.getData().toString());
	}

	@Test
	public void facebookShareSignsInAsksToPublishAndPostsTheEditedMessage() {
		MainActivity m = App.mainScreen().get();
		// Two sign-in screens come up, first for read permissions and then for publish
		// permissions.
		assertEquals("read, then publish permissions", 2, shareToFacebook(m, "A drive worth sharing", false));
		assertTrue(facebookLog().contains("Logged in..."));
		// Canceling on the message screen posts nothing, so no toast appears.
		assertNull(ShadowToast.getLatestToast());

		// The session from the first share is still active, so this share posts. The "sharing"
		// toast appears at once and "shared" only after the post is done.
		shareToFacebook(m, "A drive worth sharing", true);
		assertEquals(m.getString(R.string.sharing), ShadowToast.getTextOfLatestToast());
		App.waitUntil(() -> m.getString(R.string.shared).equals(ShadowToast.getTextOfLatestToast()));
		// Exactly one post over both shares shows that the canceled share did not post.
		assertEquals(1, facebookLog().stream().filter(s -> s.startsWith("Posted")).count());
		assertTrue(facebookLog().contains("Posted to me/feed: A drive worth sharing"));
	}

	@Test
	public void decliningToPublishEndsTheShareWithoutAskingAgain() {
		MainActivity m = App.mainScreen().get();
		share(m, 0);
		// The first sign-in is granted with RESULT_OK, and the publish sign-in that follows is
		// then canceled.
		shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		IntentForResult publish = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), publish.intent.getComponent().getClassName());
		shadowOf(m).receiveResult(publish.intent, Activity.RESULT_CANCELED, null);
		// No further screen starts, and the session stays open with only what the first sign-in
		// granted.
		assertNull(shadowOf(m).getNextStartedActivityForResult());
		assertTrue(Session.getActiveSession().isOpened());
	}

	@Test
	public void aPostThatFacebookRefusesShowsTryAgain() {
		MainActivity m = App.mainScreen().get();
		// An empty message is refused by the post; the log holds "Missing message" and the user
		// sees please_try_again.
		shareToFacebook(m, "", true);
		App.waitUntil(() -> m.getString(R.string.please_try_again).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(facebookLog().contains("Missing message"));
	}
}
