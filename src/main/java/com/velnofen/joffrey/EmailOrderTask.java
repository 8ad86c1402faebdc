/*
 * Posts the owner's prepared order parameters to its order-email URL off the UI thread, then
 * reports the outcome in a dialog. doInBackground calls sendRequest, which calls post. post
 * returns the reply text, or null on any exception, and onPostExecute passes that value to
 * showConfirmation on the UI thread. The owner's orderEmailUrl and orderParams must be set before
 * execute, and its progressBar is hidden once the post ends, whatever the outcome.
 */
package com.velnofen.joffrey;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class EmailOrderTask extends AsyncTask<String, Integer, String> {

	final TicketsSubscriptionsSummary owner;
	EmailOrderTask(TicketsSubscriptionsSummary t) {
		owner = t;
	}

	@Override
	protected String doInBackground(String... params) {
		return sendRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showConfirmation(result);
	}

	/**
	 * Arguments are ignored; orderParams is sent as the form body to orderEmailUrl.
	 */
	protected String sendRequest(String... params) {
		return post(owner.orderEmailUrl, owner.orderParams);
	}

	/**
	 * Null means the post failed; otherwise the reply text is not read.
	 */
	protected void showConfirmation(String result) {
		owner.progressBar.setVisibility(View.GONE);
		if (result == null) {
			owner.showMessageDialog("<big><b>Connection Issue.</b></big><br>"
									+ "Your order was not sent. Try again later.");
			return;
		}
		owner.showMessageDialog("<big><b>Thank You!</b></big><br>"
								+ "Your order has been received and a Joffrey box"
								+ " office rep will contact you to finalize it.  "
								+ "Please also look for a detailed email confirmation.");

	}

	/**
	 * Returns the reply with every line followed by a carriage return; for example, reply lines
	 * "OK" and "sent" give "OK\rsent\r". Any exception, including an HTTP error status thrown by
	 * getInputStream or a null paramString, gives null.
	 */
	public String post(String urlString, String paramString) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			// Above API 13 the request asks the server to close the connection rather than keep it
			// alive for reuse.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
				connection.setRequestProperty("Connection", "close");
			}
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			connection.setRequestProperty("Content-Length",
					"" + Integer.toString(paramString.getBytes().length));
			connection.setRequestProperty("Content-Language", "en-US");
			connection.setUseCaches(false);
			connection.setDoInput(true);
			connection.setDoOutput(true);

			// Send request
			DataOutputStream wr = new DataOutputStream(
					connection.getOutputStream());
			wr.writeBytes(paramString);
			wr.flush();
			wr.close();

			// Get Response

			InputStream is = connection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					is));
			StringBuffer response = new StringBuffer();

			String line;
			String delimiter = "\r";
			while ((line = reader.readLine()) != null) {
				response.append(line);
				response.append(delimiter);
			}
			reader.close();
			return response.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on success and on failure alike, after the return value has been computed.
			if (connection != null) {
				connection.disconnect();
			}

		}
	}
}
