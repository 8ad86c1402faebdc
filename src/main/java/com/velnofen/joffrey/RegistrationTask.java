/*
 * Posts the owner's registration parameters to its register URL on a background thread, then shows
 * the outcome on the registration screen. doInBackground calls sendRequest, which calls post with
 * owner.registerUrl and owner.registrationParams. onPostExecute hands the reply, or null after an
 * I/O failure, to showResult. showResult hides the progress bar and the keyboard, then picks one
 * of three dialogs from the reply text. Any published progress value reaches the progress bar
 * through onProgressUpdate.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class RegistrationTask extends AsyncTask<String, Integer, String> {

	final Settings_AppRegistration owner;
	RegistrationTask(Settings_AppRegistration outer) {
		owner = outer;
	}
	
	/**
	 * Builds the reply from every line, each followed by a carriage return. Only IOException,
	 * which includes a malformed URL, is caught and turned into null; other runtime exceptions,
	 * such as one from a null paramString, propagate out of doInBackground.
	 */
	public String post(String urlString, String paramString) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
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
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}

		}
	}

	protected String sendRequest(String... params) {
		return post(owner.registerUrl, owner.registrationParams);
	}

	/**
	 * Hides the keyboard through the window's token, which holds whether or not a view has focus.
	 */
	protected void showResult(String result) {
		owner.progressBar.setVisibility(View.GONE);
		InputMethodManager imm = (InputMethodManager) owner.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(owner.getWindow().getDecorView()
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		// Null means the post failed. A reply containing the exact already-exists phrase shows an
		// info dialog and stores nothing. Any other reply, even an empty one, counts as success.
		if (result == null) {
			owner.showErrorDialog("<big><b>Connection Issue.</big></b><br>"
									+ "Try again later.");
		} else if (result.contains("This email already exists")) {
			// tell user already registered
			owner.showInfoDialog("ALREADY REGISTERED<br>"
									+ "Your name already exists in our Database - "
									+ "you're already registered!");
		} else {
			// Only on success is a new RegistrationStore assigned to the owner and setRegistered
			// called on it; the welcome line then echoes the current nameField text.
			owner.registrationStore = new RegistrationStore(owner);
			owner.registrationStore.setRegistered();
			// return to info screen with thank you.
			owner.showInfoDialog("<big>Welcome<br>"
									+ owner.nameField.getText().toString()
									+ "!</big><br>Please look for a confirmation email from us "
									+ "and stay tuned for news and updates.");
		}

	}

	protected void updateProgress(Integer... progress) {
		// Only the first progress value is applied, so a call with no values would throw an index
		// exception.
		owner.progressBar.setProgress(progress[0]);
	}

	@Override
	protected String doInBackground(String... params) {
		return sendRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}

}
