/*
 * Immutable record of ten strings, set once in the constructor in the order of its parameters. The
 * three locations are kept apart rather than joined, and nothing here checks for null or empty
 * values.
 */
package com.velnofen.joffrey;

/**
 * One master class, as MasterClassXmlParser reads it from a MasterClass element. The load task
 * shows the fields of the first one.
 */
class MasterClassItem {
	final String title;
	final String date;
	final String time;
	final String location1;
	final String location2;
	final String location3;
	final String price;
	final String dateAdded;
	final String instructor;
	final String description;

	MasterClassItem(String title, String date, String time, String location1, String location2,
			String location3, String price, String dateAdded, String instructor, String description) {
		this.title = title;
		this.date = date;
		this.time = time;
		this.location1 = location1;
		this.location2 = location2;
		this.location3 = location3;
		this.price = price;
		this.dateAdded = dateAdded;
		this.instructor = instructor;
		this.description = description;
	}
}
