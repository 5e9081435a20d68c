/*
 * Robolectric tests of sharing to Twitter against a local TwitterServer, which records the
 * statuses posted to it. The server starts before each test and stops after it. A new user gets
 * the authentication page in the overlay's WebView. signIn fetches that page without following
 * redirects and returns the callback it points to, which the test hands to MainActivity as a new
 * VIEW intent. A token already saved in twitterPrefs skips sign-in. tweet runs the message screen
 * and waits for the toast named by outcome.
 */
package com.braviRia.Isuzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import servers.TwitterServer;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

@RunWith(RobolectricTestRunner.class)
public class TwitterTest {

	/**
	 * The callback a separate client gives when it asks for a request token.
	 */
	static final String CALLBACK_URL = "tweet-to-twitter-sample-01-android:///";
	TwitterServer server;

	@Before
	public void startServer() throws Exception {
		server = new TwitterServer(TwitterServer.PORT);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Signs in on the authentication page, which redirects to the callback it was given. */
	static String signIn(String authenticationUrl) throws Exception {
		HttpURLConnection page = (HttpURLConnection) new URL(authenticationUrl).openConnection();
		page.setInstanceFollowRedirects(false);
		// A 302 means the page signed in and redirected. Its Location is the callback, which
		// carries oauth_verifier.
		assertEquals(302, page.getResponseCode());
		return page.getHeaderField("Location");
	}

	/** Shares to Twitter as a new user: the authentication page is shown in the overlay's WebView. */
	static String shareAsNewUser(MainActivity m) {
		ShareTest.share(m, 1);
		View site = m.findViewById(R.id.twitterSite);
		App.waitUntil(() -> site.getVisibility() == View.VISIBLE);
		// The URL the WebView last loaded is the authentication page.
		return shadowOf((android.webkit.WebView) site).getLastLoadedUrl();
	}

	/** Edits the message on the message screen and tweets it; waits for the outcome's toast. */
	static void tweet(MainActivity m, String message, int outcome) {
		IntentForResult started = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(TwitterMessageActivity.class.getName(), started.intent.getComponent().getClassName());
		TwitterMessageActivity screen = Robolectric.buildActivity(TwitterMessageActivity.class, started.intent).setup().get();
		EditText text = (EditText) screen.findViewById(R.id.facebook_message);
		assertEquals(m.getString(R.string.sharing_text), text.getText().toString());
		text.setText(message);
		screen.findViewById(R.id.btn_ok).performClick();
		shadowOf(m).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertEquals(m.getString(R.string.tweeting), ShadowToast.getTextOfLatestToast());
		App.waitUntil(() -> m.getString(outcome).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aNewUserSignsInInTheOverlayAndTweets() throws Exception {
		ActivityController<MainActivity> controller = App.mainScreen();
		MainActivity m = controller.get();
		String page = shareAsNewUser(m);
		// The loaded page is the local server's authenticate page for a fresh request token.
		assertTrue(page, page.startsWith("http://127.0.0.1:8089/oauth/authenticate?oauth_token="));

		// Handing the callback over as a new intent completes sign-in: the WebView is hidden and
		// the access token is saved.
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn(page))));
		// Sign-in ends by starting the message screen for a result, so the test waits for that
		// start.
		App.waitUntil(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
		assertEquals(View.GONE, m.findViewById(R.id.twitterSite).getVisibility());
		assertTrue(m.getSharedPreferences("twitterPrefs", 0).contains("accessToken"));

		// A 150-character message is posted as its first 140 characters only.
		String longMessage = "x".repeat(150);
		tweet(m, longMessage, R.string.tweeted);
		assertEquals(List.of(longMessage.substring(0, 140)), server.statuses);
	}

	@Test
	public void aReturningUserGoesStraightToTheMessageAndTweets() throws Exception {
		// A separate twitter4j client signs in and gets an access token. The test saves that token
		// in twitterPrefs before sharing, as if the user had signed in before.
		Twitter client = new TwitterFactory().getInstance();
		client.setOAuthConsumer("another-app", "its-secret");
		RequestToken requestToken = client.getOAuthRequestToken(CALLBACK_URL);
		String verifier = Uri.parse(signIn(requestToken.getAuthenticationURL())).getQueryParameter("oauth_verifier");
		AccessToken saved = client.getOAuthAccessToken(requestToken, verifier);

		MainActivity m = App.mainScreen().get();
		m.getSharedPreferences("twitterPrefs", 0).edit().putString("accessToken", saved.getToken())
				.putString("accessTokenSecret", saved.getTokenSecret()).commit();
		ShareTest.share(m, 1);
		tweet(m, "Back for another look", R.string.tweeted);
		assertEquals(List.of("Back for another look"), server.statuses);
	}

	@Test
	public void aRefusedVerifierOrTokenShowsTryAgain() throws Exception {
		ActivityController<MainActivity> controller = App.mainScreen();
		MainActivity m = controller.get();
		// The verifier is replaced with one the server refuses.
		String callback = signIn(shareAsNewUser(m)).replaceAll("oauth_verifier=\\w+", "oauth_verifier=wrong");
		controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
		App.waitUntil(() -> m.getString(R.string.please_try_again).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, m.findViewById(R.id.twitterSite).getVisibility());

		SharedPreferences prefs = m.getSharedPreferences("twitterPrefs", 0);
		// Unknown saved tokens still skip sign-in and lead to the message screen, but the post is
		// refused and nothing is recorded.
		prefs.edit().putString("accessToken", "unknown").putString("accessTokenSecret", "unknown").commit();
		ShareTest.share(m, 1);
		tweet(m, "Never posted", R.string.please_try_again);
		assertTrue(server.statuses.isEmpty());
	}
}
