package com.braviRia.Isuzu;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Runs one GET off the main thread, using only params[0] and a new client each time. The handler
 * gets true only for status 200. Any exception, which gives a null response, or any other status
 * reports false.
 */
public class NetworkCommunicator extends AsyncTask<HttpGet, String, HttpResponse>{
	
	private IReportBack handler;
	
	public NetworkCommunicator(IReportBack handler) {
		this.handler = handler;
	}

	@Override
	protected void onPreExecute() {        
	}

	@Override
	protected HttpResponse doInBackground(HttpGet... params) {				

		HttpResponse response;
		
		try {
			
			HttpClient httpclient = new DefaultHttpClient();
			
			// Execute HTTP Get Request			
			response = httpclient.execute(params[0]);			
			// Only the status line is read, so the connection is closed at once.
			httpclient.getConnectionManager().shutdown();

		} catch (Exception e) {
			e.printStackTrace();
			response = null;
		}
		return response;
	}

	@Override
	protected void onPostExecute(HttpResponse result) {
		// Report the outcome back to the handler
		if(result == null) {
			handler.reportBack(false);
		} else {
			if(result.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				handler.reportBack(true);
			} else {
				handler.reportBack(false);
			}
		}
	}
}
