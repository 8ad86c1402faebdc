/*
 * Opens the FAQ detail activity when a list row is tapped, passing the row's zero-based position
 * as the int extra "FAQ".
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

	class FaqItemClickListener implements AdapterView.OnItemClickListener {
	
	final VisitFAQ faq;	
		
	FaqItemClickListener(VisitFAQ activity) {
				faq = activity;		
			}
		
			public void onItemClick(AdapterView parent, View v, int position, long id) {
			
			// Intent(Context, Class) only takes the package from the context; starting from the
			// activity itself needs no new-task flag.
			Intent intentFAQ = new Intent(faq.getApplicationContext(), VisitFAQDetail.class); 
			intentFAQ.putExtra("FAQ", position);
			faq.startActivity(intentFAQ);
	}

	}
