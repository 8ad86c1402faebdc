/*
 * Shows the company menu: a header image set in code and a list of six section names. Clicks on
 * the list go to CompanyMenuClickListener, which is built with this activity.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class Company extends BaseActivity
{
	private ListView sectionList;
	private String [] sectionNames = new String [] {"Artistic Director",
			"Executive Director",
			"Dancers",
			"Media Gallery",
	"History", "Sponsors"};
	private ImageView headerImage;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_list);
		
		//	Override the header
		headerImage = (ImageView) findViewById(R.id.imagelistnoheader);
		// Replaces the image in the shared screen_image_list layout, so this screen shows its own
		// header.
		headerImage.setImageResource(R.drawable.header_co);
		


		ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), R.layout.list_title, sectionNames);
		sectionList = (ListView) findViewById(R.id.listnoheader);
		sectionList.setAdapter( adapter );
		sectionList.setOnItemClickListener(new CompanyMenuClickListener(this));
		
	}
}
