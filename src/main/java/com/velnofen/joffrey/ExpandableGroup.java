/*
 * Plain holder that pairs a group title with its child items for the expandable adapter. Children
 * stay null until setChildren is called.
 */
package com.velnofen.joffrey;

import java.util.ArrayList;

public class ExpandableGroup {

	private String title;
	private ArrayList children;
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setChildren(ArrayList children) {
		this.children = children;
	}
	
	public ArrayList getChildren() {
		return children;
	}
	
}
