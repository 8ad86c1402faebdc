/*
 * Cycles the Community image switcher through sectionImages, showing one image and then re-posting
 * itself on the handler every 4000 ms.
 */
package com.velnofen.joffrey;

class CommunityImageSlideshow implements Runnable {
  final Community community;

  CommunityImageSlideshow(Community c) {
    community = c;
  }

  @Override
  public void run() {
    community.imageSwitcher.setImageResource(community.sectionImages[community.imageIndex]);
    community.imageIndex++;
    // Wraps the index after the last image; with 3 images the order runs 0, 1, 2, 0.
    if (community.imageIndex > community.sectionImages.length - 1) {
      community.imageIndex = 0;
    }

    community.handler.postDelayed(this, 4000);  // set time here to refresh image
  }
}
