/*
 * Opens SeasonDetail for the image a home page shows, copying the fragment's page index into
 * performance and sending it as the "performance" extra.
 */
package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;

class HomeDetailClickListener implements View.OnClickListener
{
  final HomeDetailFragment2 fragment;

  HomeDetailClickListener(HomeDetailFragment2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v)
  {
    // imagePosition is set in the fragment's onCreateView, so the click relies on that having run.
    fragment.performance = fragment.imagePosition;
      	Intent intent = new Intent(fragment.context, SeasonDetail.class);

      	intent.putExtra("performance", fragment.performance);
        fragment.startActivity(intent);
      }

}
