package com.velnofen.joffrey;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.SimpleAdapter;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

	/**
	 * Downloads and parses the news list in the background. It then fills news.listView, or shows
	 * an error dialog on failure.
	 */
	class NewsLoadTask extends AsyncTask {
		final News news;

		NewsLoadTask(News news) {
			this.news = news;
		}

		private ArrayList fetchNews(String url) {
			ArrayList newsItems = null;
		    HttpURLConnection connection = null;
		    BufferedInputStream stream = null;
		    
			try {
				// CONNECTION
		        URL urlParseable = new URL(url);
		        connection = (HttpURLConnection) urlParseable.openConnection();	        
		        // Asks the server to close the connection after the response, so the connection is
		        // not kept alive for reuse.
		        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2)
		        		connection.setRequestProperty("Connection", "close");
			    // The read timeout is 100 s. The connect timeout below is 300 s, which is five
			    // minutes.
			    connection.setReadTimeout(100000); //milliseconds
			    connection.setConnectTimeout(300000); // milliseconds
			    connection.setRequestMethod("GET");
			    connection.setDoInput(true);
			    //OPEN STREAM
			    stream = new BufferedInputStream(connection.getInputStream());
			    //READ
			    newsItems = news.readNewsStream(stream);
			} catch (IOException ioe) {
				// IO or JSON failure returns null, which showNews treats as a load failure. Other
				// exceptions propagate.
				return null;
			}
			finally {
			    // The finally block still runs after the early returns, so the connection is
			    // released on failure too.
			    if (connection != null)
			         connection.disconnect();
			    if (stream != null) {
			         try {
			             stream.close();
			         } catch (IOException e) {
			             // ignored, the result is returned anyway
			         }
			    }
			}			
		    return newsItems;
		}
		
		
		
		// Downloads the news list from the first URL, away from the main UI thread.
		protected ArrayList loadNews(String... urls) {
	    	  // Only the first URL is used. An empty array throws.
	    	  return fetchNews(urls[0]);
	        }
	    	    	    
	        /**
	         * Runs on the UI thread through onPostExecute. The bar is hidden whether or not
	         * loading worked.
	         */
	        protected void showNews(ArrayList result) {	        	
	        	news.progressBar.setVisibility(View.GONE);
            	
	        	if (result!=null) {
	        		news.newsItems = result;	
		            ArrayList<Map<String, String>> data = new ArrayList<Map<String,String>>();
					    for (int i = 0; i < result.size(); i++) {
					        Map<String, String> newsItemEntry = new HashMap<String, String>();					        
					        // Every backslash is stripped from the title and subtitle before
					        // display.
					        newsItemEntry.put("title", ((NewsItem) result.get(i)).title.replace("\\", ""));
					        newsItemEntry.put("subtitle",((NewsItem) result.get(i)).subtitle.replace("\\", ""));
					        data.add(newsItemEntry);				        
					    }
					String[] from = {"title","subtitle"}; //note this is matchup to attributes in map
					//make sure correspond on same row for keyvaluemap and result parameter 3
					int[] to = {R.id.titlelistNews, R.id.subtitlelistNews}; //these are the id's in our designer to place them into
					    SimpleAdapter adapter = new SimpleAdapter(news.getBaseContext(), data, 
		R.layout.list_title_sub_news, from, to);
					    
				    // Assign adapter to ListView
				    news.listView.setAdapter(adapter);
				    // The listener reads news.newsItems, which was set above, to build the detail
				    // list.
				    news.listView.setOnItemClickListener(new NewsItemClickListener(this));
	        	} else {
	        		//LOADING FAILED, SHOW MESSAGE DIALOG INSTEAD
	        		news.showMessageDialog("<big><b>Connection Issue.</big></b><br>Try again later.");
	        	}
	        }
	        
	        
	        // Updates UI while downloading
	        protected void updateProgress(Integer... progress) {	        	
	        	// Only the first value is used.
	        	news.progressBar.setProgress(progress[0]);
	        }

	        @Override
		protected Object doInBackground(Object... params) {
			// execute builds an Object[] for its url, so the url is read as its first element.
			return loadNews((String) params[0]);
		}
	        
    	@Override
		protected void onPostExecute(Object result) {
			showNews((ArrayList) result);
		}
    	
    	@Override
		protected void onProgressUpdate(Object... values) {
			updateProgress((Integer[]) values);
		}
	} //end TASK
