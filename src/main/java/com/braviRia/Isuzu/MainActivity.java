/*
 * Runs the main augmented-reality screen: it extends the QCAR Unity player activity, waits for the
 * player's view to appear, lays an inflated layout over it, and switches between a menu and camera
 * tracking by sending messages to a Unity object named SceneController. Buttons open other
 * activities, play bundled videos, or offer sharing by Facebook, Twitter or email. Twitter sharing
 * runs OAuth in steps: a request token is fetched in the background, the login page loads in an
 * embedded WebView, the callback arrives through onNewIntent, and the access token is stored in
 * preferences before a message screen is started for a result. Facebook sharing uses the active
 * session, asks for publish permission when it is missing, and posts to the feed once the message
 * screen returns. The UI fields are assigned only when the overlay is built, by the timer task on
 * the first resume or by onResume on later ones.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.LoginButton;
import com.qualcomm.QCAR.QCAR;
import com.qualcomm.QCARUnityPlayer.QCARPlayerActivity;
import com.qualcomm.QCARUnityPlayer.QCARUnityPlayer;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class MainActivity extends QCARPlayerActivity {
	
	String TAG = "MainActivity";
	/**
	 * Set to the newest instance in onCreate; the static show and hide methods post their work to
	 * this activity's UI thread, so they must not be called before onCreate has run.
	 */
	static Activity activity;
	
	
	//==== TWITTER =====
	private SharedPreferences mPrefs;
	/**
	 * Key in the "twitterPrefs" file; whether it is present decides if shareTwitter treats the
	 * user as returning or new.
	 */
	private final String PREF_ACCESS_TOKEN = "accessToken";
	private final String PREF_ACCESS_TOKEN_SECRET = "accessTokenSecret";
	/**
	 * Passed to getOAuthRequestToken as the redirect target, and used as a prefix to recognise the
	 * redirect when it comes back through onNewIntent.
	 */
	private final static String CALLBACK_URL = "tweet-to-twitter-sample-01-android:///";
	/**
	 * Once fetched, this request token is kept and returned by later Networker runs without a
	 * network call; TokenFetcher pairs it with the verifier from the callback.
	 */
	private RequestToken mReqToken;
	private Twitter mTwitter;
	WebView twitterSite;     
	private static String CONSUMER_KEY; 
	private static String CONSUMER_SECRET; 
	public static final int TWITTER_MESSAGE_REQUEST_CODE = 100;
	 
	//======FACEBOOK====
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");
	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
	/**
	 * Set to true whenever publish permission is requested; the default branch of onActivityResult
	 * reads and clears it to tell a declined permission from a plain login.
	 */
	private boolean pendingPublishReauthorization = false;
	/**
	 * Any request code other than this one and TWITTER_MESSAGE_REQUEST_CODE is passed to the
	 * Facebook session in onActivityResult.
	 */
	private static final int FACEBOOK_MESSAGE_REQUEST_CODE = 99;
	
	//===UI====
	ImageButton btnMenu;
	/**
	 * True means the menu is shown and tracking is stopped; setMenuAndButton turns this flag into
	 * view and tracking state.
	 */
	boolean menuVisible;
	LinearLayout menu;
	/**
	 * Static so showTrioButtons and hideTrioButtons can reach it; it is null until the overlay
	 * layout has been inflated.
	 */
	static LinearLayout trioBtnContainer;
	LoginButton facebookLogin;
	MenuFragment menuFragment;
	CameraFragment cameraFragment;
	/**
	 * Stays null until the timer task finds the player view; onResume uses null to choose between
	 * starting that search and re-attaching the found view.
	 */
	private QCARUnityPlayer mQCARView = null;
	private Timer mViewFinderTimer = null;
	RelativeLayout mainLayout;
	
    /**
     * Builds a fresh Configuration carrying only the locale and applies it to the base context's
     * resources, so strings loaded afterwards come from that language; for example "en" gives new
     * Locale("en").
     */
    public void setLocale(String loc) {
        Locale locale = new Locale(loc);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    
        activity = this;
               
        // Private preferences file "0" holds both the language choice and the
        // instructions-seen flag.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE);
        // The preference key is itself a string resource; "en" is used when no language has been
        // saved.
        String loc = sp.getString(getResources().getString(R.string.pref_language), "en");
        setLocale(loc);
        
    	menuVisible = false;
            
    	//FOR FACEBOOK
    	facebookLogin = new LoginButton(this);
		facebookLogin.setApplicationId( getResources().getString(R.string.facebook_app_id) );
		facebookLogin.setReadPermissions(Arrays.asList("user_likes", "user_status"));
		// The status callback only logs state changes, so a finished login is picked up by the
		// default branch of onActivityResult.
		facebookLogin.setSessionStatusCallback(callback);
				
    	//FOR TWITTER
		CONSUMER_KEY = getResources().getString(R.string.twitter_consumer_key);
		CONSUMER_SECRET = getResources().getString(R.string.twitter_consumer_secret);    	
    	mPrefs = getSharedPreferences("twitterPrefs", MODE_PRIVATE);		
		
		// This one client is shared by Networker, TokenFetcher and the tweeting task; the consumer
		// credentials are set once, and the access token is added later.
		mTwitter = new TwitterFactory().getInstance();
		mTwitter.setOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);		
		
		menuFragment = MenuFragment.getInstance(this);
		cameraFragment = CameraFragment.getInstance(this);
        
        SharedPreferences.Editor spEdit = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE).edit();
        // Written on every creation of this activity, so the instructions count as seen once the
        // main screen has opened.
        spEdit.putBoolean(getResources().getString(R.string.pref_seen_instruction), true);
        spEdit.commit();		
    }    
        
    @Override    
    public void onResume() {
    	super.onResume();    	
    	
        SharedPreferences sp = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE);
		// Read again on each resume so that a language chosen in LanguageActivity takes effect on
		// return.
		String loc = sp.getString(getResources().getString(R.string.pref_language), "en");
		setLocale(loc);
        
        // For facebook
        Session session = Session.getActiveSession();
        if (session != null && (session.isOpened() || session.isClosed()) ) {
            onSessionStateChange(session, session.getState(), null);
        }
        
    	// First resume: the task runs every 1000 ms after a 1000 ms delay; once the view is found
    	// it keeps firing but does nothing, until onPause cancels the timer.
    	if (mQCARView == null)
        {
            mViewFinderTimer = new Timer();
            mViewFinderTimer.scheduleAtFixedRate(new QCARViewFinderTask(), 1000, 1000);
        }
        else
        {
        	
        	// Re-attaching the view
        	
            ViewGroup qcarParentView = (ViewGroup) mQCARView.getParent();
            // Removing every child drops the overlay from the last resume before the player view
            // is put back, so a fresh overlay is not stacked on an old one.
            qcarParentView.removeAllViews();
            qcarParentView.addView(mQCARView);
            
            // Building the GUI:
            
            View myView = getLayoutInflater().inflate(R.layout.main_layout, null);
            // The new overlay replaces the earlier one, so the fields below are pointed at new
            // views, and setMenuAndButton reapplies the menuVisible value kept from before the
            // pause.
            qcarParentView.addView(myView, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT ));
            
    		twitterSite = (WebView) myView.findViewById(R.id.twitterSite);
    		menu = (LinearLayout) myView.findViewById(R.id.menu);
    		btnMenu  = (ImageButton) myView.findViewById(R.id.btn_menu_scan);
    		trioBtnContainer = (LinearLayout) myView.findViewById(R.id.trio_btn_container);
    		
    		setMenuAndButton();
        }        
        
        
    }
    
    public void onPause() {
    	super.onPause();
    	if (mViewFinderTimer != null)
        {
            mViewFinderTimer.cancel();
            // Nulled so the next onResume can tell no timer is running and, while mQCARView is
            // still null, start a new one.
            mViewFinderTimer = null;
        }
        
        // Tracking is stopped on every pause; setMenuAndButton resumes it only while the menu is
        // hidden.
        QCARUnityPlayer.UnitySendMessage("SceneController", "stopTracking", "");
    }    
    
    public void onDestroy() {
    	super.onDestroy();
    	
    }
    
    public void onSaveInstanceState(Bundle savedInstanceState) {
    	super.onSaveInstanceState(savedInstanceState);
    	
    }
    
    public void aboutClicked(View v) {
		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);
	}
	
	public void brochureClicked(View v) {
		Intent i = new Intent(this, BrochureActivity.class);
		startActivity(i);		
	}
	
	public void testDriveClicked(View v) {
		Intent i = new Intent(this, TestDriveActivity.class);
		startActivity(i);
	}
	
	public void playPerformance(View v) {
		// Builds an android.resource URI from the package name and the raw resource id, which
		// VideoPlayerActivity receives as intent data.
		Uri uri = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.performance);
		Intent intent = new Intent(this,VideoPlayerActivity.class);
		intent.setDataAndType(uri, "video/mp4");
		startActivity(intent);
	}
	public void playSafety(View v) {
		Uri uri = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.safety);
		Intent intent = new Intent(this,VideoPlayerActivity.class);
		intent.setDataAndType(uri, "video/mp4");
		startActivity(intent);
	}
	public void playDurability(View v) {
		Uri uri = Uri.parse("android.resource://"+getPackageName()+"/" + R.raw.durability);
		Intent intent = new Intent(this,VideoPlayerActivity.class);
		intent.setDataAndType(uri, "/mp4");
		startActivity(intent);
	}
	
	public void shareClicked(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The order of items in R.array.share_array must match cases 0 to 2 below; any other index
		// does nothing.
		builder.setTitle(R.string.title_activity_share).setItems(R.array.share_array, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		               // The 'which' argument contains the index position
		               // of the selected item
		        	   switch (which) {
		        	   	case 0:
		        	   		// Facebook clicked
		        	   		shareFacebook();
		        	   		break;
		        	   	case 1: 
		        	   		// Twitter
		        	   		shareTwitter();
		        	   		break;
		        	   	case 2:		        	   		
		        	   		// Email clicked
		        	   		shareEmail();
		        	   		break;
		        	   }
		           }
		    });
		
		AlertDialog dialog = builder.create();
		      
		dialog.show();
		
	}
	
    
	public void shareEmail() {

		// ACTION_SENDTO with a mailto URI limits the chooser to email apps; only the body is
		// URL-encoded, with the one-argument encode.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setType("text/plain");
		
		String body = getResources().getString(R.string.sharing_text);
		String subject = getResources().getString(R.string.sharing_subject);
		String uriText = "mailto:" + "" + 
				"?subject=" + subject +
				"&body=" + URLEncoder.encode(body);

		Uri uri = Uri.parse(uriText);

		intent.setData(uri);
		startActivity(Intent.createChooser(intent, "Send Email"));
		
	}        
            
    
	
    public void setMenuAndButton() {
    	// Needs the overlay fields to be assigned. Showing the menu hides the trio buttons, stops
    	// tracking and shows the scan icon; hiding it resumes tracking and shows the menu icon.
    	if(menuVisible) {
    		hideTrioButtons();
    		QCARUnityPlayer.UnitySendMessage("SceneController", "stopTracking", "");

    		menu.setVisibility(View.VISIBLE);
    		btnMenu.setImageResource(R.drawable.btn_scan);
    	} else {
    		QCARUnityPlayer.UnitySendMessage("SceneController", "resumeTracking", "");

    		menu.setVisibility(View.GONE);
    		btnMenu.setImageResource(R.drawable.btn_menu);
    	}  
    }
    

    
    public void arClicked(View v) {
    	// The view argument is not used, so onActivityResult can call this with null.
    	menuVisible = !menuVisible;
    	setMenuAndButton();    	
    }
    
    public void infoClicked(View v) {
    	Intent i = new Intent(this, InstructionsActivity.class);
		startActivity(i);
    }
       
    public void settingsClicked(View v) {
   	 Intent i = new Intent(this, LanguageActivity.class);
 		startActivity(i);
   }
    
 	//===============================FACEBOOK========	
    public void shareFacebook() {

		
		Session session = Session.getActiveSession();
		
		
		// With no session, the login flow starts; a session that exists but is not open gets no
		// action from this method.
		if (session == null) {
			facebookLogin.performClick();
		} else if (session.isOpened()) {
			
			List<String> permissions = session.getPermissions();
	
			// When publish_actions is missing it is requested, and sharing goes on in
			// onActivityResult once the permission screen returns.
			if (!isSubsetOf(PERMISSIONS, permissions)) {
				pendingPublishReauthorization = true;
				// Request new permissions
				Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, PERMISSIONS);
				session.requestNewPublishPermissions(newPermissionsRequest);
			
			} else {
				
				Intent i = new Intent(this, FacebookMessageActivity.class);
				startActivityForResult(i, FACEBOOK_MESSAGE_REQUEST_CODE);		
			}			
		}
	}
	
	
	//===============================TWITTER=========
	
    public void shareTwitter() {
        // Only the token key is checked; a returning user gets the saved credentials loaded and
        // goes straight to the message screen without checking them online.
        if (mPrefs.contains(PREF_ACCESS_TOKEN)) {
               Log.i(TAG, "Repeat User");
               loginAuthorisedUser();
               tweetMessage();
       } else {
               Log.i(TAG, "New User");
               loginNewUser();
       }
}
	
	public static void showTrioButtons() {
		// runOnUiThread lets Unity-side or background callers change visibility; trioBtnContainer
		// must have been assigned by then.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				trioBtnContainer.setVisibility(View.VISIBLE);
				
			}
		});
	}
	
	public static void hideTrioButtons() {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				trioBtnContainer.setVisibility(View.GONE);
				
			}
		});
	}
	//========CHECKING TWITTER ACCESS==========================================================================
	private void loginNewUser() {
		 Log.i(TAG,
		 "Request App Authentication");
		
		 // Networker gets the request token off the UI thread and then loads the login page in
		 // twitterSite.
		 Networker n = new Networker();
		 n.execute(mTwitter);
	}


	
	private void loginAuthorisedUser() {
		// Get token and secret from preferences
       String token = mPrefs.getString(PREF_ACCESS_TOKEN, null);
       String secret = mPrefs.getString(PREF_ACCESS_TOKEN_SECRET, null);

       // Create the twitter access token from the credentials
       AccessToken at = new AccessToken(token, secret);       

       mTwitter.setOAuthAccessToken(at);	
       
	}	
	
     @Override
     protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "New Intent Arrived");
        // The browser redirect to CALLBACK_URL is handed to this running activity here and goes on
        // to the token exchange.
        dealWithTwitterResponse(intent);
     }
     
     private void dealWithTwitterResponse(Intent intent) {
         Uri uri = intent.getData();
          // Intents whose data is null or does not start with CALLBACK_URL are ignored.
          if (uri != null && uri.toString().startsWith(CALLBACK_URL)) {
        	  String oauthVerifier = uri.getQueryParameter("oauth_verifier");     
              authoriseNewUser(oauthVerifier);
          }
     }
     
    private void authoriseNewUser(String oauthVerifier) {    
        // Without an oauth_verifier parameter nothing happens and the login WebView stays visible.
        if (oauthVerifier != null) {
        	TokenFetcher tf = new TokenFetcher();
        	tf.execute(oauthVerifier);
        }
     }	
    
    /** Save the access token */
    private void saveAccessToken(AccessToken at) {
           String token = at.getToken();
           String secret = at.getTokenSecret();
           SharedPreferences.Editor editor = mPrefs.edit();
           editor.putString(PREF_ACCESS_TOKEN, token);
           editor.putString(PREF_ACCESS_TOKEN_SECRET, secret);
           // commit writes synchronously, so the next shareTwitter call finds the token key
           // present.
           editor.commit();
    }
 
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult: " + requestCode);

		
		switch (requestCode) {
		case TWITTER_MESSAGE_REQUEST_CODE:			
			if (resultCode == Activity.RESULT_OK) {
				String message = data.getStringExtra("message");
				Toast.makeText(this, getResources().getString(R.string.tweeting),
						Toast.LENGTH_SHORT).show();
				// updateStatus makes a network call, so it runs in doInBackground; the result 1 or
				// 0 selects the success or retry toast in onPostExecute.
				AsyncTask<String, String, Integer> tweeting = new AsyncTask<String, String, Integer>() {

					@Override
					protected Integer doInBackground(String... params) {
						try {
							mTwitter.updateStatus(params[0]);
							return 1;
						} catch (TwitterException e) {
							Log.d(TAG, "Error at tweetMessage: " + e.getMessage());
							return 0;
						}
					}

					@Override
					protected void onPostExecute(Integer result) {
						switch (result) {
							case 0:// error
								Toast.makeText(MainActivity.this, getResources().getString(R.string.please_try_again),
										Toast.LENGTH_SHORT).show();
								break;
							case 1:// success
								Toast.makeText(MainActivity.this, getResources().getString(R.string.tweeted),
										Toast.LENGTH_SHORT).show();
								break;
						}
					}
				};
				
				tweeting.execute(message);
				
			}			
			// Whatever the result, the flag is set to false and arClicked flips it to true, so the
			// menu shows and tracking stops.
			menuVisible=false;
			arClicked(null);
			break;
			
		case FACEBOOK_MESSAGE_REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				Session session = Session.getActiveSession();
				// Permissions are checked again because the session may lack publish_actions by
				// now; if so they are requested and this message is not posted.
				List<String> permissions = session.getPermissions();
	
				if (!isSubsetOf(PERMISSIONS, permissions)) {
					pendingPublishReauthorization = true;
					// Request new permissions
					Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, PERMISSIONS);
					session.requestNewPublishPermissions(newPermissionsRequest);
				} else {
					Bundle postParams = new Bundle();					
					String message = data.getStringExtra("message");
					postParams.putString("message", message);
					Request.Callback callback = new Request.Callback() {
						public void onCompleted(Response response) {
							FacebookRequestError error = response.getError();
							if (error != null) {
								Toast.makeText(MainActivity.this.getApplicationContext(),
										getResources().getString(R.string.please_try_again),
										Toast.LENGTH_LONG).show();
								Log.d("Facebook", error.getErrorMessage());
								} else {
									Toast.makeText(MainActivity.this.getApplicationContext(), 
											getResources().getString(R.string.shared),
											Toast.LENGTH_LONG).show();
									
								}
						}
					};

					// Posts the message to me/feed through RequestAsyncTask; the sharing toast
					// shows at once and the callback later shows success or retry.
					Request request = new Request(session, "me/feed", postParams,
							HttpMethod.POST, callback);

					RequestAsyncTask task = new RequestAsyncTask(request);
					task.execute();	
					Toast.makeText(getApplicationContext(), 
							getResources().getString(R.string.sharing),
							Toast.LENGTH_LONG).show();
				}	
			}
			break;
		// Every other request code, including the Facebook login and permission screens, is handed
		// to the active session. If the session is open afterwards, the share flow continues
		// without another tap, unless the publish permission it asked for was declined.
		default:
			// facebook things
			Session session = Session.getActiveSession();
			if (session != null) {
				session.onActivityResult(this, requestCode, resultCode, data);
			}
			
			if (session != null && session.isOpened()) {
				// Example: the flag is true and the permissions still lack publish_actions, so
				// publishDeclined is true and shareFacebook is skipped; after a plain login the
				// flag is false and sharing goes on. The flag is cleared in both cases.
				boolean publishDeclined = pendingPublishReauthorization && !isSubsetOf(PERMISSIONS, session.getPermissions());
				pendingPublishReauthorization = false;
				if (!publishDeclined) {
					shareFacebook();
				}
			}
				
			
			
		}
	}
     
     private void tweetMessage() {
    	 Intent i = new Intent(this, TwitterMessageActivity.class);
 		// Its RESULT_OK reply carries the text in the "message" extra, which onActivityResult
 		// tweets.
 		startActivityForResult(i, TWITTER_MESSAGE_REQUEST_CODE);
     }
	
    /**
     * Takes the shared Twitter client as its single parameter; a failed fetch returns null, and
     * onPostExecute then shows the retry toast instead of the page.
     */
    class Networker extends AsyncTask<Twitter, String, RequestToken> {

		@Override
		protected RequestToken doInBackground(Twitter... params) {
			RequestToken requestToken = null;
			try {
				if (mReqToken == null)
					mReqToken = params[0]
							.getOAuthRequestToken(CALLBACK_URL);
				requestToken = mReqToken;
			} catch (TwitterException e) {
				e.printStackTrace();
			}
			return requestToken;
		}

		@Override
		protected void onPostExecute(RequestToken result) {
			if (result == null) {
				Toast.makeText(MainActivity.this, getResources().getString(R.string.please_try_again),
						Toast.LENGTH_SHORT).show();
				return;
			}
			Log.i(TAG, "Starting Webview to login to twitter");
			// The login page is shown inside the overlay's WebView rather than in a separate
			// browser activity.
			twitterSite.loadUrl(result.getAuthenticationURL());
			twitterSite.setVisibility(View.VISIBLE);
		}
	}

     /**
      * Swaps mReqToken and the callback's verifier for an access token; any TwitterException is
      * logged and becomes a null result.
      */
     class TokenFetcher extends AsyncTask<String, String, AccessToken> {

            @Override
            protected AccessToken doInBackground(String... params) {
                   AccessToken at = null;
                   try {
                         at = mTwitter.getOAuthAccessToken(mReqToken,
                                       params[0]);
                   } catch (TwitterException e) {
                         Log.d(TAG, "Error at TokenFetcher");
                   }
                   return at;
            }

            @Override
            protected void onPostExecute(AccessToken result) {
                   if (result == null) {
                         twitterSite.setVisibility(View.GONE);
                         Toast.makeText(MainActivity.this, getResources().getString(R.string.please_try_again),
                                       Toast.LENGTH_SHORT).show();
                         return;
                   }
                   // The token is set on the shared client and saved before the message screen
                   // opens, so the tweet and later sessions can use it.
                   mTwitter.setOAuthAccessToken(result);
               
                   saveAccessToken(result); 
                   twitterSite.setVisibility(View.GONE);
                   tweetMessage();

            }

     }
	     
	
    /**
     * Runs on the Timer thread, so all view work is posted to the UI thread.
     */
    class QCARViewFinderTask extends TimerTask
    {
        /**
         * Depth-first search that returns the first QCARUnityPlayer found, or null when the tree
         * holds none.
         */
        private QCARUnityPlayer findQCARView(View view)
        {
            QCARUnityPlayer qcarView = null;

            // If the view is an instance of QCARView use it
            if (view instanceof QCARUnityPlayer)
            {
                qcarView = (QCARUnityPlayer) view;
            }
            // If the view is instance of ViewGroup search in all children
            else if (view instanceof ViewGroup)
            {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    qcarView = findQCARView(vg.getChildAt(i));
                    if (qcarView != null) {
                        return qcarView;
                    }
                }                
            }
            
            return qcarView;
        }
        
        public void run()
        {
            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // The mQCARView check makes the overlay be built only once, even though the
                    // timer keeps firing.
                    if ((QCAR.isInitialized()) && (mQCARView == null))
                    {
                        View myView = findViewById(android.R.id.content);
                        QCARUnityPlayer qcarview = findQCARView(myView);
                        
                        if (qcarview != null)
                        {
                            // Overlaying our own view on top of the QCAR view:
                        	ViewGroup qcarParentView = (ViewGroup) qcarview.getParent();
                            
                            // Building the GUI:
                            View myView2 = getLayoutInflater().inflate(R.layout.main_layout, null);
                            // Added after the player view in the same parent, so the overlay is
                            // drawn on top of the camera image and fills it.
                            qcarParentView.addView(myView2, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT ));

                            //init UI
                    		twitterSite = (WebView) myView2.findViewById(R.id.twitterSite);
                    		// Starting with the menu hidden means setMenuAndButton resumes
                    		// tracking once the overlay is in place.
                    		menuVisible = false;
                    		menu = (LinearLayout) myView2.findViewById(R.id.menu);
                    		btnMenu  = (ImageButton) myView2.findViewById(R.id.btn_menu_scan);                    		
                    		trioBtnContainer = (LinearLayout) myView2.findViewById(R.id.trio_btn_container);

                            // Setting this ends the work of later timer ticks and makes the next
                            // onResume re-attach views instead of searching.
                            mQCARView = qcarview;
                            
                            setMenuAndButton();
                    	}
                    }
                }
            });
        }
    }
    
    
  //FACEBOOK
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChange(session, state, exception);
        }
    };    
    
    private void onSessionStateChange(Session session, SessionState state, Exception exception) {
        // Session changes are only logged; sharing actions come from onActivityResult and
        // shareFacebook.
        if (state.isOpened()) {
            Log.i(TAG, "Logged in...");
        } else if (state.isClosed()) {
            Log.i(TAG, "Logged out...");       
        }
    }
        
    /**
     * Returns true as soon as every element of subset is found in superset, and true for an empty
     * subset; for example, subset [publish_actions] against superset [user_likes, user_status]
     * returns false.
     */
    private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {       
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }
    

}
