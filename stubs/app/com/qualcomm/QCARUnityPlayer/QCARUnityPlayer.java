/*
 * Stand-in for the AR engine's player view. The engine's scene is not rebuilt: a message to it is
 * logged, naming the game object and method.
 */
package com.qualcomm.QCARUnityPlayer;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class QCARUnityPlayer extends View {

	public QCARUnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("QCARUnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
