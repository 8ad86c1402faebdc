/*
 * Data holder for home-screen rows. Plain rows use the title-only constructor, while the Connect!
 * row's constructor fills five drawable ids that are read back through getters.
 */
package com.velnofen.joffrey;

/**
 * A row of the home screen. The "Connect!" row also carries its five social icons.
 */
public class ConnectItem {

	private String title;
	private int facebookImage;
	private int twitterImage;
	private int youtubeImage;
	private int jBlogImage;
	private int pinterestImage;

	/**
	 * The five image ids stay 0, which is never a valid resource id.
	 */
	public ConnectItem(String title) {
		this.title = title;
	}

	public ConnectItem(String title, int facebookImage, int twitterImage, int youtubeImage,
			int jBlogImage, int pinterestImage) {
		this.title = title;
		this.facebookImage = facebookImage;
		this.twitterImage = twitterImage;
		this.youtubeImage = youtubeImage;
		this.jBlogImage = jBlogImage;
		this.pinterestImage = pinterestImage;
	}

	public String getTitle() {
		return title;
	}

	public int getFacebookImage() {
		return facebookImage;
	}

	public int getTwitterImage() {
		return twitterImage;
	}

	public int getYoutubeImage() {
		return youtubeImage;
	}

	public int getJBlogImage() {
		return jBlogImage;
	}

	public int getPinterestImage() {
		return pinterestImage;
	}
}
