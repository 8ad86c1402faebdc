/*
 * Turns an incoming push payload into a dialog. The JSON text in the data extra supplies a type,
 * which is mapped onto PushType, and an alert text, which is shown as the dialog title. More info
 * runs PushNotificationItemListener and Cancel runs PushNotificationMainListener. A payload that
 * cannot be parsed, or that has an unknown type, sends the user to MainActivity instead.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification extends BaseActivity {
	
	JSONObject payload;
	private String type;
	PushType pushType;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_image);
		
		Bundle extras = getIntent().getExtras();
		String dataStr = "";
		        if (extras != null) {
		            dataStr = extras.getString("com.parse.Data");
		        }

		try {
			payload = new JSONObject(dataStr);
			type = payload.getString("type");
			// The type text is upper-cased before lookup, so abc is looked up as the constant ABC.
			// A name with no matching constant throws IllegalArgumentException, which the catch
			// below handles.
			this.pushType = PushType.valueOf(this.type.toUpperCase());
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);

			TextView tv = new TextView(PushNotification.this);
			tv.setText(payload.getString("alert"));
			tv.setGravity(Gravity.CENTER);
			tv.setBackgroundColor(Color.parseColor("#ff33b5e5"));
			tv.setTextColor(Color.parseColor("#FFFFFF"));
			final int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX , getResources().getDimension(R.dimen.list_title_text_size));
			tv.setPadding(padding, padding, padding, padding);
			dialog.setCustomTitle(tv)
				.setPositiveButton("More info!", new PushNotificationItemListener(PushNotification.this))
				.setNegativeButton("Cancel", new PushNotificationMainListener(PushNotification.this));

		    dialog.create().show();
			
		} catch (JSONException | IllegalArgumentException e) {
			e.printStackTrace();
			// No alert to show: go home, as Cancel does.
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
		}
	}

}
