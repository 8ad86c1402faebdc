/*
 * Shows a static about page: a fixed header image, the layout's header line hidden, and a long
 * formatted description rendered from HTML markup into the body text view. Nothing is read from
 * the user or the intent; every view is set once in onCreate.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

public class AcademyAbout extends BaseActivity {

	private ImageView imageView;
	private TextView headerView;
	private TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_image_header_text);

		imageView = (ImageView) findViewById(R.id.image);
		imageView.setImageResource(R.drawable.header_academy_about);

		// Header not showing on this screen
		headerView = (TextView) findViewById(R.id.header);
		// GONE rather than INVISIBLE removes the header from layout, so the text below moves up
		// into its space instead of leaving a blank gap.
		headerView.setVisibility(TextView.GONE);

		// Display text
		textView = (TextView) findViewById(R.id.text);
		// The markup uses only tags Html.fromHtml understands, such as bold, big, italic, font
		// color and line breaks; each pair of br tags produces the blank line between paragraphs.
		String html = "The <b><big><font color='#808080'>Larkspur Academy of Dance</font></big></b>, Official School of The Larkspur Ballet, is committed to providing students of all ages, levels and backgrounds who have a desire to dance with a world-class education built on a foundation of classical ballet. With the talents cultivated at the Larkspur Academy, students can pursue careers as professional dancers at companies throughout the world, higher education opportunities in dance, or success in other fields. Through the Larkspur Academy's programs, students develop a diverse set of skills including artistry, creativity, discipline and confidence,  among others. The Larkspur Academy's high-quality, educational programming forms future audiences and support for the Larkspur and builds the organization's reputation worldwide.<br><br>Located in the heart of Chicago's theater district, the 20,000 square foot Exelon Education Center, which is home to the Academy, boasts four state-of-the-art studios in the new Larkspur Tower. The Larkspur Academy recently received the distinguished honor of being named 2010 Outstanding School by the Youth America Grand Prix, the world's largest international student ballet competition. The Larkspur Academy also received the Boeing <i>G ame Changer Award</i> in recognition of its efforts to make dance accessible to all.<br><br><i>Larkspur Academy of Dance, Official School of The Larkspur Ballet is the only training program owned, operated or endorsed by The Larkspur Ballet. The Larkspur Ballet is not affiliated with any other Larkspur dance training or school program.</i>";
		// Html.fromHtml turns the markup into a styled Spanned; passing the raw string to setText
		// instead would show the tags as literal text.
		textView.setText(Html.fromHtml(html));

	}

}
