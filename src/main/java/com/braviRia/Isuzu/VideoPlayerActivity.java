/*
 * Plays the video whose URI comes as the launching intent's data, with playback controls, and
 * closes when it ends; the position is saved across recreation so playback resumes there.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayerActivity extends Activity {
	VideoView videoHolder;
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
		//Initialisation
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.video_layout);
		videoHolder = (VideoView) findViewById(R.id.video_view);
		videoHolder.setMediaController(new MediaController(this));
		
		// Pilotage de la vidéo par l'intent
		Intent intent = getIntent();
		Uri video = intent.getData();
		videoHolder.setVideoURI(video);
		
		// Détection de la fin de la lecture de la vidéo
		videoHolder.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion (MediaPlayer mp){
				// Ending the activity returns to the previous screen once playback completes.
				finish();
			}
		});
		
		// Application des réglages sur la vidéo
		if (savedInstanceState != null) {
			int pos = savedInstanceState.getInt("pos");
			// getInt returns 0 when the key is absent, so a zero position just skips seeking.
			if (pos != 0) {
				videoHolder.seekTo(pos);
			}
		}
		
		// Lecture de la vidéo
		videoHolder.start();
	}
	
	@Override
	protected void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
		// Milliseconds, read back under the same "pos" key in onCreate.
		outState.putInt("pos", videoHolder.getCurrentPosition());
	}

}
