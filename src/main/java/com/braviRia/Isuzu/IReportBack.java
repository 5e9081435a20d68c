package com.braviRia.Isuzu;

/* Callback for reporting a yes/no result back */
public interface IReportBack {
	/**
	 * Receives true for yes and false for no.
	 */
	public void reportBack(boolean yes);
}
