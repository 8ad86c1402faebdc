/*
 * Cycles the CommunityPrograms image switcher through programImages, showing one image and then
 * re-posting itself on the handler every 4000 ms.
 */
package com.velnofen.joffrey;

class CommunityProgramsSlideshow implements Runnable {
  final CommunityPrograms programs;

  CommunityProgramsSlideshow(CommunityPrograms p) {
    programs = p;
  }

  @Override
  public void run() {
    programs.imageSwitcher.setImageResource(programs.programImages[programs.imageIndex]);
    programs.imageIndex++;
    // Wraps the index after the last image; with 4 images the order runs 0, 1, 2, 3, 0.
    if (programs.imageIndex > programs.programImages.length - 1) {
      programs.imageIndex = 0;
    }

    programs.handler.postDelayed(this, 4000);  // set time here to refresh image
  }
}
