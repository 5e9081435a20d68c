/*
 * Stand-in for the Facebook SDK 3 login button; Facebook's sign-in service is not rebuilt. A click
 * makes a new active session for the read permissions, which reports each change of state to the
 * session status callback.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;

import java.util.List;

public class LoginButton extends Button {

	private List<String> readPermissions;
	private Session.StatusCallback sessionStatusCallback;

	public LoginButton(final Context context) {
		super(context);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Session.openActiveSession((Activity) context, readPermissions, sessionStatusCallback);
			}
		});
	}

	/** The stand-in signs in to no app, so the id is not used. */
	public void setApplicationId(String applicationId) {
	}

	public void setReadPermissions(List<String> readPermissions) {
		this.readPermissions = readPermissions;
	}

	public void setSessionStatusCallback(Session.StatusCallback callback) {
		this.sessionStatusCallback = callback;
	}
}
