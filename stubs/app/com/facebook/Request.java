/*
 * Stand-in for the Facebook SDK 3 Graph request; the Graph API is not rebuilt. A POST of a message to
 * "me/feed" on an open session that holds publish_actions is posted (logged); anything else is refused
 * with an error that says why.
 */
package com.facebook;

import android.os.Bundle;
import android.util.Log;

public class Request {

	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final HttpMethod httpMethod;
	final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters;
		this.httpMethod = httpMethod;
		this.callback = callback;
	}

	Response executeAndWait() {
		String message = parameters.getString("message");
		String error = null;
		if (session == null || !session.isOpened()) {
			error = "The session is not open";
		} else if (!session.getPermissions().contains("publish_actions")) {
			error = "The session lacks the publish_actions permission";
		} else if (httpMethod != HttpMethod.POST || !"me/feed".equals(graphPath)) {
			error = "Unknown request: " + httpMethod + " " + graphPath;
		} else if (message == null || message.isEmpty()) {
			error = "Missing message";
		}
		if (error != null) {
			return new Response(new FacebookRequestError(error));
		}
		Log.i("Facebook", "Posted to me/feed: " + message);
		return new Response(null);
	}

	public interface Callback {
		void onCompleted(Response response);
	}
}
