package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;

//GO TO MAIN WHEN THE DIALOG BUTTON IS PRESSED
class ReturnToMainListener implements DialogInterface.OnClickListener {
		final News news;

		ReturnToMainListener(News news) {
			this.news = news;
		}

		/**
		 * Any dialog button starts MainActivity. The button index in which is ignored.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which)  
		{  
		    news.startActivity(new Intent(news.getApplicationContext(), MainActivity.class));  
		}} //close dialog listener
