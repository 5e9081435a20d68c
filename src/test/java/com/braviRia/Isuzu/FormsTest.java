/*
 * Robolectric tests of the test-drive and brochure forms against a FormsServer on port 443 that
 * records each submission it receives. Each test fills the fields with submit, then uses outcome
 * to wait for the first dialog that is not the progress dialog. assertRecordedAndClosed also
 * checks the server's records and that the success button finishes the screen. The server-down
 * test starts no server, so its request fails. stopServer runs after each test and frees the port
 * for the next one.
 */
package com.braviRia.Isuzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.FormsServer;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

	/**
	 * Stays null in a test that starts no server, which is why stopServer checks it.
	 */
	FormsServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** Fills the form's two fields and clicks its submit button. */
	static void submit(Activity a, int field, String name, String value) {
		((EditText) a.findViewById(R.id.title_name)).setText(name);
		((EditText) a.findViewById(field)).setText(value);
		// The submit button is taken as the third child of form_ll, so a change to the layout
		// order breaks this helper.
		ViewGroup form = (ViewGroup) a.findViewById(R.id.form_ll);
		form.getChildAt(2).performClick();
	}

	/** The dialog that reports the outcome, once the request is done. */
	static AlertDialog outcome() {
		// The progress dialog appears first, so waiting for a dialog that is not a ProgressDialog
		// skips it and returns the AlertDialog built in reportBack.
		App.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static String message(Dialog dialog) {
		return shadowOf((AlertDialog) dialog).getMessage().toString();
	}

	/** The success dialog is shown, the server holds the form, and the dialog's button closes the screen. */
	void assertRecordedAndClosed(Activity a, int success, String record) {
		AlertDialog dialog = outcome();
		assertEquals(a.getString(success), message(dialog));
		// The server stores each request as the script name plus its decoded parameters, for
		// example "submit_drive.php yourname=Ali Khan phone=0501234567". A list of exactly one
		// record shows that the earlier invalid submit sent nothing.
		assertEquals(List.of(record), server.records);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// finish() runs in the button's listener, and waiting lets the main looper process it.
		App.waitUntil(a::isFinishing);
	}

	@Test
	public void bookingATestDriveIsRecordedAndItsDialogClosesTheScreen() throws Exception {
		server = new FormsServer(443);
		TestDriveActivity a = Robolectric.setupActivity(TestDriveActivity.class);
		// With an empty phone number no progress or outcome dialog may appear.
		submit(a, R.id.title_number, "Ali Khan", "");
		assertNull(ShadowDialog.getLatestDialog());

		submit(a, R.id.title_number, "Ali Khan", "0501234567");
		assertRecordedAndClosed(a, R.string.test_drive_success, "submit_drive.php yourname=Ali Khan phone=0501234567");
	}

	@Test
	public void requestingABrochureIsRecordedAfterAValidEmail() throws Exception {
		server = new FormsServer(443);
		BrochureActivity a = Robolectric.setupActivity(BrochureActivity.class);
		// The address has no "@", so the check fails and the invalid toast appears. An empty name
		// with a valid email is rejected in the same way, with no dialog.
		submit(a, R.id.title_email, "Ali Khan", "ali.example.com");
		assertEquals(a.getString(R.string.invalid_name_or_email), ShadowToast.getTextOfLatestToast());
		submit(a, R.id.title_email, "", "ali@example.com");
		assertNull(ShadowDialog.getLatestDialog());

		submit(a, R.id.title_email, "Ali Khan", "ali@example.com");
		assertRecordedAndClosed(a, R.string.brochure_success, "submit_brochure.php yourname=Ali Khan email=ali@example.com");
	}

	@Test
	public void aServerThatIsDownGivesTheNetworkErrorDialog() {
		// With no server listening, the request fails and the network error dialog appears.
		TestDriveActivity a = Robolectric.setupActivity(TestDriveActivity.class);
		submit(a, R.id.title_number, "Ali Khan", "0501234567");
		assertEquals(a.getString(R.string.network_error), message(outcome()));
	}
}
