/*
 * Collects and checks the cardholder's payment details for a subscription order, then passes them
 * to the summary screen along with every value received from the previous screen. onCreate copies
 * the incoming intent extras into fields, binds the form views and fills three spinners.
 * onItemSelected stores each spinner's chosen index in fields that the continue handler reads
 * later. The continue handler runs a fixed chain of checks and stops at the first failure with a
 * dialog from showHtmlDialog; only when every check passes does it build and start the outgoing
 * intent. The autofill handler copies the cardholder name and address from a ProfileStore into the
 * form.
 */
package com.velnofen.joffrey;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Subscriptions Credit Card Information page.
 * screen_subscriptionscreditcard.xml
 */
public class TicketsSubscriptionsCreditCard extends BaseActivity implements AdapterView.OnItemSelectedListener {

	//Menu buttons
	private Button menuButton;
	//Subscriptions Series Information
	private int seriesPosition;
	/**
	 * Received in onCreate and only passed on unchanged to the summary screen. The same holds for
	 * every selection and total field down to totalPrice.
	 */
	private int pricePosition;
	private int qty;
	//FallProgram Subscription
	private int fallProgramAdded;
	private int showFallProgramPosition;
	private String showFallProgram;
	private int priceFallProgramPosition;
	private int qtyFallProgram;
	//Nutcracker Subscription
	private int nutcrackerAdded;
	private int showNutcrackerPosition;
	private String showNutcracker;
	private int priceNutcrackerPosition;
	private int qtyNutcracker;
	//Totals
	private String totalSeriesPrice;

	/**
	 * Totals travel as strings, not numbers. getStringExtra leaves them null when the key is
	 * absent, and they are forwarded as they are.
	 */
	private String totalFallProgramAddOnsPrice;
	private String totalNutcrackerAddOnsPrice;
	private String totalAddOnsPrice;
	private String totalPrice;
	//Form
	private EditText creditCardNumberField;
	private EditText securityCodeField;
	private EditText cardholderFirstNameField;
	private EditText cardholderLastNameField;
	private EditText streetAddressField;
	private EditText streetAddress2Field;
	private EditText cityField;
	private EditText stateField;
	private EditText zipField;
	/**
	 * Spinner indexes written by onItemSelected. Validation treats index 0 as no choice made, and
	 * the fields start at 0 until a selection is reported.
	 */
	private int cardTypePosition;
	private int expirationMonthPosition;
	private int expirationYearPosition;
	/**
	 * Built in onCreate with eleven entries: a blank at index 0, then ten consecutive years
	 * starting with the current one.
	 */
	private String[] yearChoices;
	/**
	 * Customer details received from the previous screen. This screen never shows or edits them;
	 * it only forwards them.
	 */
	private String firstName;
	private String lastName;
	private String email;
	private String homePhone;
	private String workPhone;
	private String streetAddress;
	private String streetAddress2;
	private String city;
	private String state;
	private String zip;
	//Profile
	ProfileStore profile;

	/**
	 * Shows an HTML message as the title of an alert dialog with an OK button
	 */
	public void showHtmlDialog(String message)
	{
		// The message goes into a custom title view rather than the dialog body, so it appears as
		// a centred, padded block of white text on blue. Html.fromHtml lets callers use tags such
		// as <br> and <b> in their messages.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final TextView msg = new TextView(this);
		msg.setText(Html.fromHtml(message));
		msg.setGravity(Gravity.CENTER);
		msg.setBackgroundColor(Color.parseColor("#ff33b5e5"));
		msg.setTextColor(Color.parseColor("#FFFFFF"));
		// The same pixel padding is applied on all four sides below.
		int padding = getResources().getDimensionPixelSize(R.dimen.list_padding);
		// COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing that value
		// as sp would scale it a second time.
		msg.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(R.dimen.list_title_text_size_small));
		msg.setPadding(padding, padding, padding, padding);
		// The OK button's handling lives in CreditCardOkListener. Touching outside cancels the
		// dialog without going through that positive-button listener.
		builder.setCustomTitle(msg)
				.setPositiveButton("OK", new CreditCardOkListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below; otherwise they have no views
		// to find.
		setContentView(R.layout.screen_subscriptionscreditcard);
		//Receive the user selections
		Intent intent = getIntent();
		//Series
		seriesPosition = intent.getIntExtra("seriesPosition", 0);
		// A missing int extra becomes 0.
		pricePosition = intent.getIntExtra("pricePosition", 0);
		qty = intent.getIntExtra("qty", 0);
		//FallProgram
		fallProgramAdded = intent.getIntExtra("fallProgramAdded", 0);
		showFallProgramPosition = intent.getIntExtra("showFallProgramPosition", 0);
		priceFallProgramPosition = intent.getIntExtra("priceFallProgramPosition", 0);
		qtyFallProgram = intent.getIntExtra("qtyFallProgram", 0);
		//Nutcracker
		nutcrackerAdded = intent.getIntExtra("nutcrackerAdded", 0);
		showNutcrackerPosition = intent.getIntExtra("showNutcrackerPosition", 0);
		priceNutcrackerPosition = intent.getIntExtra("priceNutcrackerPosition", 0);
		qtyNutcracker = intent.getIntExtra("qtyNutcracker", 0);
		//Grab the passed values back from user choices.
		totalSeriesPrice = intent.getStringExtra("totalSeriesPrice");
		// A missing string extra becomes null.
		totalFallProgramAddOnsPrice = intent.getStringExtra("totalFallProgramAddOnsPrice");
		totalNutcrackerAddOnsPrice = intent.getStringExtra("totalNutcrackerAddOnsPrice");
		totalAddOnsPrice = intent.getStringExtra("totalAddOnsPrice");
		totalPrice = intent.getStringExtra("totalPrice");
		showFallProgram = intent.getStringExtra("showFallProgram");
		showNutcracker = intent.getStringExtra("showNutcracker");
		//Customer information
		firstName = intent.getStringExtra("firstName");
		lastName = intent.getStringExtra("lastName");
		email = intent.getStringExtra("email");
		homePhone = intent.getStringExtra("homePhone");
		workPhone = intent.getStringExtra("workPhone");
		streetAddress = intent.getStringExtra("streetAddress");
		streetAddress2 = intent.getStringExtra("streetAddress2");
		city = intent.getStringExtra("city");
		state = intent.getStringExtra("state");
		zip = intent.getStringExtra("zip");

		//Highlight current section of menu
		menuButton = (Button) findViewById(R.id.menu_tickets);
		// Marks the tickets entry of the shared menu as the current section.
		menuButton.setBackgroundResource(R.drawable.menu_btn_background_highlighted);

		//Form
		creditCardNumberField = (EditText) findViewById(R.id.editTextCreditCardNumberSubscriptionsCreditCard);
		securityCodeField = (EditText) findViewById(R.id.editTextSecurityCodeSubscriptionsCreditCard);
		cardholderFirstNameField = (EditText) findViewById(R.id.editTextCardHolderFirstNameSubscriptionsCreditCard);
		cardholderLastNameField = (EditText) findViewById(R.id.editTextCardHolderLastNameSubscriptionsCreditCard);
		streetAddressField = (EditText) findViewById(R.id.editTextCardHolderStreetAddressSubscriptionsCreditCard);
		streetAddress2Field = (EditText) findViewById(R.id.editTextCardHolderStreetAddress2SubscriptionsCreditCard);
		cityField = (EditText) findViewById(R.id.editTextCardHolderCitySubscriptionsCreditCard);
		stateField = (EditText) findViewById(R.id.editTextCardHolderStateSubscriptionsCreditCard);
		zipField = (EditText) findViewById(R.id.editTextCardHolderZipSubscriptionsCreditCard);

		//Credit card spinner
		final Spinner ccSpinner = (Spinner) findViewById(R.id.spinnerCardTypeSubscriptionsCreditCard);
		// The order of entries in this array fixes the positions the validation relies on: 0
		// rejected, 1 needs 15 digits, 2 and 3 need 16, and 4 needs 13.
		ArrayAdapter<CharSequence> ccAdapter = ArrayAdapter.createFromResource(
				this, R.array.subscription_creditcard_choices, android.R.layout.simple_spinner_item);
		ccAdapter.
				setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ccSpinner.setAdapter(ccAdapter);
		// One listener serves all three spinners; onItemSelected tells them apart by view id.
		ccSpinner.setOnItemSelectedListener(this);

		//Month spinner
		final Spinner monthSpinner = (Spinner) findViewById(R.id.spinnerExpirationMonthSubscriptionsCreditCard);
		ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(
				this, R.array.subscription_ccexpirationmonth_choices, android.R.layout.simple_spinner_item);
		monthAdapter.
				setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);
		monthSpinner.setOnItemSelectedListener(this);

		//Year spinner
		//Years are built at runtime from the current year
		yearChoices = new String[11];
		//First element needs to be blank so spinner can be used as a validation check.
		yearChoices[0] = "";
		// The year comes from the device clock each time the screen is created.
		int thisYear = Calendar.getInstance().
				get(Calendar.YEAR);
		// For i from 1 to 10 this stores thisYear + i − 1. If the current year is Y, the list is
		// "", Y, Y+1, …, Y+9.
		for (int i = 1; i < 11; i++) yearChoices[i] = String.valueOf(thisYear + i - 1);
		final Spinner yearSpinner = (Spinner) findViewById(R.id.spinnerExpirationYearSubscriptionsCreditCard);
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, yearChoices);
		yearAdapter.
				setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		yearSpinner.setOnItemSelectedListener(this);
	}

	/**
	 * Intercept selection events for the spinners
	 */
	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id)
	{
		// Dispatches on the spinner's view id, and any other id is ignored. A Spinner also reports
		// its initial selection, which is position 0, so the stored indexes stay 0 until the user
		// picks something.
		switch (parent.getId())
		{
			case R.id.spinnerCardTypeSubscriptionsCreditCard:
				cardTypePosition = pos;
				break;
			case R.id.spinnerExpirationMonthSubscriptionsCreditCard:
				expirationMonthPosition = pos;
				break;
			case R.id.spinnerExpirationYearSubscriptionsCreditCard:
				expirationYearPosition = pos;
				break;
		}
	}

	/**
	 * Leaves the last stored position unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView parent)
	{
	}

	/**
	 * Auto-fill the data from user profile
	 */
	public void onclickAutoFillSubscriptionsCreditCard(View v)
	{
		// A new ProfileStore is created on every click, so the latest saved profile is read.
		profile = new ProfileStore(this
		);
		// The prompt appears only when all six checked values are empty. Street address 2 is not
		// checked, so a profile holding only that line still triggers the prompt.
		if (profile.getFirstName().length() == 0 && profile.getLastName().length() == 0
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
			// What "Now" and "Later" do is handled by the two listeners, which receive this
			// activity.
			builder.setCustomTitle(msg)
					.setPositiveButton("Now", new CreditCardFillNowListener(this)
					)
					.setNegativeButton(
							"Later", new CreditCardFillLaterListener(this)
					);
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(true
			);
			dialog.show();
		}
		// Nothing returns early after the prompt, so these lines also run when the prompt was
		// shown; in that case the fields receive the profile's empty values.
		cardholderFirstNameField.setText(profile.getFirstName());
		cardholderLastNameField.setText(profile.getLastName());
		streetAddressField.setText(profile.getStreetAddress());
		streetAddress2Field.setText(profile.getStreetAddress2());
		cityField.setText(profile.getCity());
		stateField.setText(profile.getState());
		zipField.setText(profile.getZip());
	}

	/**
	 * Validate and continue the transaction
	 */
	public void onclickContinueSubscriptionsCreditCard(View v)
	{
		// The else-if chain shows only the first failing message. Each length check sets a minimum
		// only, and the contents are not checked for digits. For example, card type 1 with a
		// 14-character number fails while 15 characters pass; types 2–3 need 16, type 4 needs 13,
		// and types above 4 have no number check. Type 0 is rejected earlier, so every remaining
		// type gets a security-code check: 4 characters for type 1 and 3 for the others.
		if (cardholderFirstNameField.getText().toString().length() < 1) showHtmlDialog("INVALID ENTRY<br>The CARDHOLDER FIRST NAME field cannot be left blank. Please enter cardholder's first name.");
		else if (cardholderLastNameField.getText().toString().length() < 1) showHtmlDialog("INVALID ENTRY<br>The CARDHOLDER LAST NAME field cannot be left blank. Please enter cardholder's last name.");
		else if (streetAddressField.getText().toString().length() < 1) showHtmlDialog("INVALID ENTRY<br>The STREET ADDRESS field cannot be left blank. Please enter cardholder's street address.");
		else if (cityField.getText().toString().length() < 1) showHtmlDialog("INVALID ENTRY<br>The CITY field cannot be left blank. Please enter cardholder's city.");
		else if (stateField.getText().toString().length() < 2) showHtmlDialog("INVALID ENTRY<br>The STATE field cannot be left blank. Please enter cardholder's state.");
		else if (zipField.getText().toString().length() < 5) showHtmlDialog("Invalid ZIP CODE.<br>Please re-enter cardholder's ZIP code.");
		else if (cardTypePosition == 0) showHtmlDialog("INVALID ENTRY<br>The CARD TYPE field cannot be left blank. Please enter the credit card type.");
		else if ((creditCardNumberField.getText().toString().length() < 15) && (cardTypePosition == 1)) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD NUMBER field cannot be left blank and should be 15 digits for <b>American Express</b>. Please enter the 15 digit credit card number.");
		else if ((creditCardNumberField.getText().toString().length() < 16) && ((cardTypePosition > 1) && (cardTypePosition < 4))) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD NUMBER field cannot be left blank and should be 16 digits. Please enter the 16 digit credit card number.");
		else if ((creditCardNumberField.getText().toString().length() < 13) && (cardTypePosition == 4)) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD NUMBER field cannot be left blank and should be 13-16 digits for <b>Visa</b>. Please enter the 13-16 digit credit card number.");
		else if (expirationMonthPosition == 0) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD EXPIRATION MONTH field cannot be left blank. Please enter the credit card expiration month.");
		else if (expirationYearPosition == 0) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD EXPIRATION YEAR field cannot be left blank. Please enter the credit card expiration year.");
		else if ((securityCodeField.getText().toString().length() < 4) && (cardTypePosition == 1)) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD SECURITY CODE field for <b>American Express</b> needs to be four digits. Please enter the four digit credit card security code.");
		else if ((securityCodeField.getText().toString().length() < 3) && (cardTypePosition > 1)) showHtmlDialog("INVALID ENTRY<br>The CREDIT CARD SECURITY CODE field needs to be three digits. Please enter the three digit credit card security code.");
		else {
			//Send the user to the Summary page...
			Intent i = new Intent(getApplicationContext(), TicketsSubscriptionsSummary.class);
			//Subscription selection
			i.putExtra("seriesPosition", seriesPosition);
			// Every received value is sent back out under the same key it arrived with. The
			// receiving screen must read these exact key names.
			i.putExtra("pricePosition", pricePosition);
			i.putExtra("qty", qty);
			//Send the totals...
			i.putExtra("totalSeriesPrice", totalSeriesPrice);
			i.putExtra("totalFallProgramAddOnsPrice", totalFallProgramAddOnsPrice);
			i.putExtra("totalNutcrackerAddOnsPrice", totalNutcrackerAddOnsPrice);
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
			//Fields specific to this activity's information
			i.putExtra("ccTypePosition", cardTypePosition);
			i.putExtra("ccExpirationMonthPosition", expirationMonthPosition);
			i.putExtra("ccExpirationYearPosition", expirationYearPosition);
			// Sent as the raw field text, without trimming or reformatting.
			i.putExtra("ccNumber", creditCardNumberField.getText().
					toString());
			i.putExtra("ccSecurityCode", securityCodeField.getText().
					toString());
			i.putExtra("cardholderFirstName", cardholderFirstNameField.getText().
					toString());
			i.putExtra("cardholderLastName", cardholderLastNameField.getText().
					toString());
			i.putExtra("cardholderStreetAddress", streetAddressField.getText().
					toString());
			i.putExtra("cardholderStreetAddress2", streetAddress2Field.getText().
					toString());
			i.putExtra("cardholderCity", cityField.getText().
					toString());
			i.putExtra("cardholderState", stateField.getText().
					toString());
			i.putExtra("cardholderZip", zipField.getText().
					toString());
			//Get/put fields from previous activity ...
			i.putExtra("firstName", firstName);
			// The customer details are kept separate from the cardholder fields, which may hold
			// different values.
			i.putExtra("lastName", lastName);
			i.putExtra("email", email);
			i.putExtra("homePhone", homePhone);
			i.putExtra("workPhone", workPhone);
			i.putExtra("streetAddress", streetAddress);
			i.putExtra("streetAddress2", streetAddress2);
			i.putExtra("city", city);
			i.putExtra("state", state);
			i.putExtra("zip", zip);
			// This activity is not finished here, so it stays on the back stack beneath the
			// summary screen.
			startActivity(i);
		}
	}
}
