/*
 * Collects and checks the buyer's contact details for a subscription order, then passes them to
 * the summary screen along with every selection and total received from the previous screen.
 * onCreate copies the incoming extras into fields, including the Gala add-on, and binds the ten
 * form fields. The continue handler checks the form in a fixed order and either shows one error
 * dialog or starts the summary screen. The autofill handler fills the form from a ProfileStore or
 * prompts the user to complete an empty profile, and ClearPage empties every field.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Subscriptions Customer Information page.
 * screen_subscriptionscustomerinfo.xml
 */
public class TicketsSubscriptionsCustomerInfo extends BaseActivity {

	//Menu buttons
	private Button menuButton;
	//Subscriptions Series Information
	private int seriesPosition;
	/**
	 * Read in onCreate and forwarded unchanged, as are all selection and total fields down to
	 * totalPrice.
	 */
	private int pricePosition;
	private int qty;
	//Totals
	private String totalSeriesPrice;
	//Fall Program subscription
	private int fallProgramAdded;
	private int showFallProgramPosition;
	private String showFallProgram;
	private int priceFallProgramPosition;
	private int qtyFallProgram;
	/**
	 * Totals travel as strings and are null when the incoming extra is absent.
	 */
	private String totalFallProgramAddOnsPrice;
	//Nutcracker subscription
	private int nutcrackerAdded;
	private int showNutcrackerPosition;
	private String showNutcracker;
	private int priceNutcrackerPosition;
	private int qtyNutcracker;
	private String totalNutcrackerAddOnsPrice;
	//Gala subscription
	private int galaAdded;
	/**
	 * The Gala add-on follows the same position, label, price and quantity pattern as the other
	 * two add-ons.
	 */
	private int showGalaPosition;
	private String showGala;
	private int priceGalaPosition;
	private int qtyGala;
	private String totalGalaAddOnsPrice;
	//Totals
	private String totalAddOnsPrice;
	private String totalPrice;
	//Form
	private EditText firstNameField;
	/**
	 * Bound in onCreate; the click handlers read these fields, so they depend on onCreate having
	 * run.
	 */
	private EditText lastNameField;
	private EditText emailField;
	private EditText homePhoneField;
	private EditText workPhoneField;
	private EditText streetAddressField;
	private EditText streetAddress2Field;
	private EditText cityField;
	private EditText stateField;
	private EditText zipField;
	//Profile
	ProfileStore profile;

	/**
	 * Wipe the screen
	 */
	public void ClearPage(View v)
	{
		// All ten fields are cleared, including the optional ones. The selections and totals
		// received from the previous screen are left untouched.
		firstNameField.setText("");
		lastNameField.setText("");
		emailField.setText("");
		homePhoneField.setText("");
		workPhoneField.setText("");
		streetAddressField.setText("");
		streetAddress2Field.setText("");
		cityField.setText("");
		stateField.setText("");
		zipField.setText("");
	}

	/**
	 * Shows an HTML message as the title of an alert dialog with an OK button
	 */
	public void showHtmlDialog(String message)
	{
		// The message sits in a styled custom title so its HTML renders as a centred white-on-blue
		// block. The OK button's handling is in CustomerInfoOkListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final TextView msg = new TextView(this);
		msg.setText(Html.fromHtml(message));
		msg.setGravity(Gravity.CENTER);
		msg.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		msg.setTextColor(Color.parseColor("#FFFFFF"));
		int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// getDimension already yields pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
		// scaling it twice.
		msg.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(R.dimen.list_title_text_size_small));
		msg.setPadding(padding, padding, padding, padding);
		builder.setCustomTitle(msg)
				.setPositiveButton("OK", new CustomerInfoOkListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before the findViewById calls so the form views exist.
		setContentView(R.layout.screen_subscriptionscustomerinfo);
		//Receive the user selections
		Intent intent = getIntent();
		//Series
		seriesPosition = intent.getIntExtra("seriesPosition", 0);
		// A missing int extra becomes 0.
		pricePosition = intent.getIntExtra("pricePosition", 0);
		qty = intent.getIntExtra("qty", 0);
		//Fall Program
		fallProgramAdded = intent.getIntExtra("fallProgramAdded", 0);
		showFallProgramPosition = intent.getIntExtra("showFallProgramPosition", 0);
		priceFallProgramPosition = intent.getIntExtra("priceFallProgramPosition", 0);
		qtyFallProgram = intent.getIntExtra("qtyFallProgram", 0);
		//Nutcracker
		nutcrackerAdded = intent.getIntExtra("nutcrackerAdded", 0);
		showNutcrackerPosition = intent.getIntExtra("showNutcrackerPosition", 0);
		priceNutcrackerPosition = intent.getIntExtra("priceNutcrackerPosition", 0);
		qtyNutcracker = intent.getIntExtra("qtyNutcracker", 0);
		//Gala
		galaAdded = intent.getIntExtra("galaAdded", 0);
		showGalaPosition = intent.getIntExtra("showGalaPosition", 0);
		priceGalaPosition = intent.getIntExtra("priceGalaPosition", 0);
		qtyGala = intent.getIntExtra("qtyGala", 0);
		//Grab the passed values back from user choices.
		totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
		// A missing string extra becomes null and is passed on as null.
		totalFallProgramAddOnsPrice = intent.getStringExtra("totalFallProgramAddOnsPrice");
		totalNutcrackerAddOnsPrice = intent.getStringExtra("totalNutcrackerAddOnsPrice");
		totalGalaAddOnsPrice = intent.getStringExtra("totalGalaAddOnsPrice");
		totalAddOnsPrice = intent.getStringExtra("totalAddOnsPrice");
		totalPrice = intent.getStringExtra("totalPrice");
		showFallProgram = intent.getStringExtra("showFallProgram");
		showNutcracker = intent.getStringExtra("showNutcracker");
		showGala = intent.getStringExtra("showGala");

		//Highlight current section of menu
		menuButton = (Button) findViewById(R.id.menu_tickets);
		// Highlights the tickets entry of the shared menu.
		menuButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

		//Form
		firstNameField = (EditText) findViewById(R.id.editTextFirstNameSubscriptionsCustomerInfo);
		lastNameField = (EditText) findViewById(R.id.editTextUserLastNameSubscriptionsCustomerInfo);
		emailField = (EditText) findViewById(R.id.editTextUserEmailSubscriptionsCustomerInfo);
		homePhoneField = (EditText) findViewById(R.id.editTextUserHomePhoneSubscriptionsCustomerInfo);
		workPhoneField = (EditText) findViewById(R.id.editTextUserWorkPhoneSubscriptionsCustomerInfo);
		streetAddressField = (EditText) findViewById(R.id.editTextUserStreetAddressSubscriptionsCustomerInfo);
		streetAddress2Field = (EditText) findViewById(R.id.editTextUserStreetAddress2SubscriptionsCustomerInfo);
		cityField = (EditText) findViewById(R.id.editTextUserCitySubscriptionsCustomerInfo);
		stateField = (EditText) findViewById(R.id.editTextUserStateSubscriptionsCustomerInfo);
		zipField = (EditText) findViewById(R.id.editTextUserZipSubscriptionsCustomerInfo);
	}

	/**
	 * Auto-fill the data from user profile
	 */
	public void onclickAutoFillSubscriptionsCustomerInfo(View v)
	{
		// A new store is built on every click so the latest saved profile is used.
		profile = new ProfileStore(this
		);
		// All eight checked values must be empty for the prompt to appear. Work phone and street
		// address 2 are not checked, so a profile holding only those still counts as empty.
		if (profile.getFirstName().length() == 0 && profile.getLastName().length() == 0
				&& profile.getEmail().length() == 0 && profile.getHomePhone().length() == 0
				&& profile.getStreetAddress().length() == 0 && profile.getCity().length() == 0
				&& profile.getState().length() == 0 && profile.getZip().length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			final TextView msg = new TextView(this);
			msg.setText(Html.
					fromHtml(
							"<big><b>Fill out your Profile!</b></big><br>" +
							"The App will be able to Autofill this Form for you once you complete your Profile.<br>" +
							"You'll only have to do it once and then you'll be set the rest of the way.  " +
							"Would you like to fill it out now?"));
			msg.setGravity(Gravity.
					CENTER);
			msg.setBackgroundColor(Color.
					parseColor("#ff33b5e5"));
			msg.setTextColor(Color.
					parseColor("#FFFFFF"));
			int padding = getResources().
					getDimensionPixelSize(R.dimen.list_padding);
			msg.setTextSize(TypedValue.
					COMPLEX_UNIT_PX,
					getResources().
							getDimension(R.dimen.list_title_text_size_small));
			msg.setPadding(padding, padding, padding, padding
			);
			// The "Now" and "Later" choices are handled by listeners that receive this activity.
			builder.setCustomTitle(msg)
					.setPositiveButton("Now", new CustomerInfoFillNowListener(this)
					)
					.setNegativeButton(
							"Later", new CustomerInfoFillLaterListener(this)
					);
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true
			);
			dialog.show();
			// An empty profile has nothing to fill in, so the typed text stays.
			return;
		}
		// Reached only when at least one checked profile value is set. All ten fields are
		// overwritten, so any profile value that is not set blanks whatever was typed there.
		firstNameField.setText(profile.getFirstName());
		lastNameField.setText(profile.getLastName());
		emailField.setText(profile.getEmail());
		homePhoneField.setText(profile.getHomePhone());
		workPhoneField.setText(profile.getWorkPhone());
		streetAddressField.setText(profile.getStreetAddress());
		streetAddress2Field.setText(profile.getStreetAddress2());
		cityField.setText(profile.getCity());
		stateField.setText(profile.getState());
		zipField.setText(profile.getZip());
	}

	/**
	 * Validate and continue the transaction
	 */
	public void onclickContinueSubscriptionsCustomerInfo(View v)
	{
		// The first failing check shows its message and ends the handler. Work phone and street
		// address 2 are optional. The remaining checks are minimum lengths only: "I" fails the
		// state check while "IL" passes, and "1234" fails the ZIP check.
		if (firstNameField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The FIRST NAME field cannot be left blank. Please enter your first name.");
		}
		else if (lastNameField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The LAST NAME field cannot be left blank. Please enter your last name.");
		}
		else if (emailField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The EMAIL field cannot be left blank. Please enter your email.");
		}
		else if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches())
		{
			showHtmlDialog("Invalid EMAIL ADDRESS.<br>Please re-enter your email.");
		}
		else if (homePhoneField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The HOME PHONE field cannot be left blank. Please enter your home phone.");
		}
		else if (streetAddressField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The STREET ADDRESS field cannot be left blank. Please enter your street address.");
		}
		else if (cityField.getText().toString().length() < 1)
		{
			showHtmlDialog("INVALID ENTRY<br>The CITY field cannot be left blank. Please enter your city.");
		}
		else if (stateField.getText().toString().length() < 2)
		{
			showHtmlDialog("Invalid STATE.<br>Please re-enter your state.");
		}
		else if (zipField.getText().toString().length() < 5)
		{
			// Only the length is checked, so both "12345" and "12345-6789" pass.
			showHtmlDialog("Invalid ZIP CODE.<br>Please re-enter your ZIP code.");
		}
		else
		{
			//Send the user to the Summary page...
			Intent i = new Intent(getApplicationContext(), TicketsSubscriptionsSummary.class);
			//Subscription selection
			i.putExtra("seriesPosition", seriesPosition);
			// Sent under the same keys they arrived with, which the receiving screen must read by
			// these exact names.
			i.putExtra("pricePosition", pricePosition);
			i.putExtra("qty", qty);
			//Send the totals...
			i.putExtra("totalSeriesPrice", totalSeriesPrice);
			i.putExtra("totalFallProgramAddOnsPrice", totalFallProgramAddOnsPrice);
			i.putExtra("totalNutcrackerAddOnsPrice", totalNutcrackerAddOnsPrice);
			// The Gala total is forwarded together with the other add-on totals.
			i.putExtra("totalGalaAddOnsPrice", totalGalaAddOnsPrice);
			i.putExtra("totalAddOnsPrice", totalAddOnsPrice);
			i.putExtra("totalPrice", totalPrice);
			//FallProgram Subscription
			i.putExtra("fallProgramAdded", fallProgramAdded);
			i.putExtra("showFallProgramPosition", showFallProgramPosition);
			i.putExtra("showFallProgram", showFallProgram);
			i.putExtra("priceFallProgramPosition", priceFallProgramPosition);
			i.putExtra("qtyFallProgram", qtyFallProgram);
			//NutcrackerProgram Subscription
			i.putExtra("nutcrackerAdded", nutcrackerAdded);
			i.putExtra("showNutcrackerPosition", showNutcrackerPosition);
			i.putExtra("showNutcracker", showNutcracker);
			i.putExtra("priceNutcrackerPosition", priceNutcrackerPosition);
			i.putExtra("qtyNutcracker", qtyNutcracker);
			//Gala Program Subscription
			i.putExtra("galaAdded", galaAdded);
			// Gala values are forwarded exactly as received.
			i.putExtra("showGalaPosition", showGalaPosition);
			i.putExtra("showGala", showGala);
			i.putExtra("priceGalaPosition", priceGalaPosition);
			i.putExtra("qtyGala", qtyGala);
			//Fields specific to this activity's information
			i.putExtra("firstName", firstNameField.getText().
					toString());
			// Entered values are sent as the raw field text, without trimming.
			i.putExtra("lastName", lastNameField.getText().
					toString());
			i.putExtra("email", emailField.getText().
					toString());
			i.putExtra("homePhone", homePhoneField.getText().
					toString());
			i.putExtra("workPhone", workPhoneField.getText().
					toString());
			i.putExtra("streetAddress", streetAddressField.getText().
					toString());
			i.putExtra("streetAddress2", streetAddress2Field.getText().
					toString());
			i.putExtra("city", cityField.getText().
					toString());
			i.putExtra("state", stateField.getText().
					toString());
			i.putExtra("zip", zipField.getText().
					toString());
			// This activity is not finished, so the form stays on the back stack beneath the
			// summary screen.
			startActivity(i);
		}
	}
}
