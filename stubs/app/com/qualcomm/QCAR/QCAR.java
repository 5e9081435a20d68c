/*
 * Stand-in for the AR engine's QCAR plug-in: initialized once the player activity has made its player.
 */
package com.qualcomm.QCAR;

public class QCAR {

	public static boolean initialized;

	public static boolean isInitialized() {
		return initialized;
	}
}
