/*
 * Opens a sponsor's web page in the browser when a child row is tapped, taking the URL from
 * owner.websiteUrls by group and child position.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

class SponsorChildClickListener implements ExpandableListView.OnChildClickListener {
	final SeasonSponsors owner;
	
	SponsorChildClickListener(SeasonSponsors outer) {
		owner = outer;
	}

	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Group 0, child 2 opens nothing; every other row needs a URL at its pair of indices.
		boolean rsFund = ((groupPosition == 0) & (childPosition == 2));
		
		if(!rsFund){
			Intent sponsorUrl = new Intent(Intent.ACTION_VIEW);
			sponsorUrl.setData(Uri
					.parse(owner.websiteUrls[groupPosition][childPosition]));
			owner.startActivity(sponsorUrl);
		}
		
		// Returning false leaves the click unconsumed, so the list's default handling still runs.
		return false;
	}
}
