package com.velnofen.joffrey;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

	class NewsItemClickListener implements AdapterView.OnItemClickListener { 
			final NewsLoadTask task;

			NewsItemClickListener(NewsLoadTask task) {
				this.task = task;
			}

			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) {
				//SEND PERTINENT ITEMS OVER VIA BUNDLE
				int startPosition = position;
				int listCount = task.news.newsItems.size();
				task.news.pendingItems = task.news.newsItems; //assume all items at first
				// Lists of 25 or fewer are passed whole, with the tapped position unchanged.
				if (listCount>25) {
					//get 25 array items, starting with 12 prev items, unless in front or back of list
					int firstItem;
					int lastItem;
					int realNewsItemPosition;
					firstItem = position - 12;
					lastItem = position + 13; //exclusive end, so 25 items in total
					realNewsItemPosition = 12;					
					//edit logic if needed
					if (firstItem < 0) {
						//too close to beginning, start at zero
						int offset = firstItem; //add back this number
						// The window is moved to start at 0. For example, position 5 of 40 gives
						// -7..18, which shifts to 0..25 with the item at 5.
						firstItem = 0;
						lastItem = lastItem - offset;
						realNewsItemPosition = realNewsItemPosition+offset;
					}
					
					if (lastItem > listCount) {
						//too close to end, shift back to keep 25 total and compute actual position
						int difference = lastItem - listCount;
						// For example, position 35 of 40 gives 23..48, which shifts to 15..40 with
						// the item at 20. Because listCount is at least 26, only one of the two
						// shifts can apply.
						lastItem = listCount;
						firstItem = firstItem - difference;
						realNewsItemPosition = position - firstItem;
					}
					task.news.pendingItems = new ArrayList(task.news.newsItems.subList(firstItem, lastItem)); //return copy
					startPosition = realNewsItemPosition;
				}
				
				
				Intent newsDisplayIntent = new Intent(task.news.getApplicationContext(),NewsDetail.class);
	            newsDisplayIntent.putExtra("newsitemPosition", startPosition);
	            newsDisplayIntent.putParcelableArrayListExtra("newsList", task.news.pendingItems);
				task.news.startActivity(newsDisplayIntent);
			}
		}
