/* Stand-in for the Facebook SDK 3 session states that the stand-in session goes through. */
package com.facebook;

public enum SessionState {
	OPENING, OPENED, CLOSED;

	public boolean isOpened() {
		return this == OPENED;
	}

	public boolean isClosed() {
		return this == CLOSED;
	}
}
