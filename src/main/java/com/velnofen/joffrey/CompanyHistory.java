/*
 * Shows a static company history page: a header image, a title and a block of formatted text.
 * onCreate fills the three views of a generic image-header-text layout. The text is parsed from an
 * HTML string into styled spans when it is set. Nothing is loaded or changed after creation.
 */
package com.velnofen.joffrey;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

//=============  Class:  CompanyHistory  ==================================================

public class CompanyHistory extends BaseActivity {
	
	private ImageView image;
	private TextView header;
	private TextView text;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must contain views with the ids image, header and text; otherwise
		// findViewById returns null and the setters below throw.
		setContentView(R.layout.screen_image_header_text);
		
		// Wire up ImageView
		image = (ImageView) findViewById(R.id.image);
		// The picture is set in code, so the layout itself carries no screen-specific image and
		// the same layout can show a different header elsewhere.
		image.setImageResource(R.drawable.header_co_history);
		// Wire up TextView
		header = (TextView) findViewById(R.id.header);
		header.setText("History");
		
		// Only the body view is filled below, and its text replaces whatever the layout provides.
		text = (TextView) findViewById(R.id.text);
		
		// Html.fromHtml collapses plain whitespace, so every line break is written as <br>. A
		// paragraph gap is two of them, split across the joined pieces. Quotes and apostrophes are
		// numeric entities (&#34;, &#39;) so they need no Java escaping. <b> and <i> become bold
		// and italic spans in the TextView.
		text.setText(Html.fromHtml("The Larkspur Ballet has been hailed as &#34;<b>America&#39;s Company of Firsts</b>.&#34; The Larkspur Ballet&#39;s long list of &#34;firsts&#34; includes being the first dance company to perform at the White House at Jacqueline Kennedy&#39;s invitation, the first to appear on television, the first American company to visit Russia, the first classical dance company to go multi-media, the first to commission a rock &#39;n&#39; roll ballet, the first and only dance company to appear on the cover of Time magazine, and the first company to have had a major motion picture based on it, Robert Altman&#39;s <i>The Company</i>.<br>" + 
										  "<br>For more than a half-century, The Larkspur Ballet&#39;s commitment to taking world-class, artistically vibrant work to a broad and varied audience has created a solid foundation that continues to support the company&#39;s unprecedented capacity for achieving important &#34;firsts.&#34; Today, the Larkspur, which has been hugely successful in its former residences in New York and Los Angeles, lives permanently in its brilliant new facility, Larkspur Tower, in the heart of America, Chicago, Illinois. The company&#39;s commitment to accessibility is met through the most extensive touring schedule of any dance company in history, an innovative and highly effective education program including the much lauded Larkspur Academy of Dance, Official School of The Larkspur Ballet, and collaborations with myriad other visual and performing arts organizations." +
										  "<br><br>Classically trained to the highest standards, The Larkspur Ballet expresses a unique, inclusive perspective on dance, proudly reflecting the diversity of America with its company and audiences and repertoire which includes major story ballets, reconstructions of masterpieces and contemporary works. Founded by visionary teacher Robert Larkspur in 1956, guided by celebrated choreographer Gerald Arpino from 1988 until 2007, The Larkspur Ballet continues to thrive under internationally renowned Artistic Director Ashley Wheater. The Larkspur Ballet has become one of the most revered and recognizable arts organizations in America and one of the top dance companies in the world.<br>" + 
								          "<br><b>Mission</b><br>The Larkspur is a world-class, Chicago-based ballet company and dance education organization committed to artistic excellence and innovation, presenting a unique repertoire encompassing masterpieces of the past and cutting-edge works. The Larkspur is committed to providing arts education and accessible dance training through its Larkspur Academy of Dance and Community Engagement programs."));
		
	}
	
}
