/*
 * Stand-in for the Facebook SDK 3 session; Facebook's sign-in service is not rebuilt. A sign-in or a
 * permission request starts the stand-in sign-in screen, LoginActivity, for a result: RESULT_OK opens
 * the session or adds the asked permissions, a cancel closes a session that was opening.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Session {

	static final int REQUEST_CODE = 0xface;
	private static Session activeSession;

	private final List<String> permissions = new ArrayList<String>();
	private final StatusCallback callback;
	private List<String> askedPermissions;
	private SessionState state;

	private Session(StatusCallback callback) {
		this.callback = callback;
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	/** Makes a new active session and asks the sign-in screen for the read permissions. */
	public static void openActiveSession(Activity activity, List<String> readPermissions, StatusCallback callback) {
		activeSession = new Session(callback);
		activeSession.setState(SessionState.OPENING);
		activeSession.ask(activity, readPermissions);
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	public boolean isClosed() {
		return state.isClosed();
	}

	public SessionState getState() {
		return state;
	}

	public List<String> getPermissions() {
		return new ArrayList<String>(permissions);
	}

	public void requestNewPublishPermissions(NewPermissionsRequest request) {
		ask(request.activity, request.permissions);
	}

	private void ask(Activity activity, List<String> asked) {
		askedPermissions = asked;
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_CODE);
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || askedPermissions == null) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			permissions.addAll(askedPermissions);
			setState(SessionState.OPENED);
		} else if (state == SessionState.OPENING) {
			setState(SessionState.CLOSED);
		}
		askedPermissions = null;
		return true;
	}

	private void setState(SessionState newState) {
		if (newState != state) {
			state = newState;
			if (callback != null) {
				callback.call(this, state, null);
			}
		}
	}

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static final class NewPermissionsRequest {
		final Activity activity;
		final List<String> permissions;

		public NewPermissionsRequest(Activity activity, List<String> permissions) {
			this.activity = activity;
			this.permissions = permissions;
		}
	}
}
