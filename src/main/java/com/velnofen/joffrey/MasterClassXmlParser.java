/*
 * Turns an XML stream into an ArrayList of MasterClassItem objects with a pull parser. parse puts
 * the parser on the root tag, and readMasterClasses requires that tag to be MasterClasses,
 * building one item per MasterClass child through readMasterClass and skipping any other child
 * whole. readMasterClass dispatches on each child's tag name to a per-field reader that wraps
 * readText between a start-tag check and an end-tag check, so control returns to the enclosing
 * loop with the parser on an end tag. Unknown tags are skipped at both levels, and a missing field
 * stays an empty string.
 */
package com.velnofen.joffrey;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MasterClassXmlParser {
    /**
     * Always null, so no require call checks namespaces; parse also turns namespace processing
     * off.
     */
    private final String namespace;
    final AcademyProgramsMasterClass activity;

    public MasterClassXmlParser(AcademyProgramsMasterClass activity) {
        this.activity = activity;
        namespace = null;
    }

    /**
     * The loop stops at the first END_TAG returned by next(). readMasterClass and skipElement
     * consume each child through its own end tag, so that END_TAG belongs to the root. Whitespace
     * text between children is passed over, and a root with no MasterClass children yields an
     * empty list.
     */
    private ArrayList readMasterClasses(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList entries = new ArrayList();

        // Throws XmlPullParserException if the root element has any other name, which the load
        // task turns into a null result.
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClasses");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Starts by looking for the entry tag
            if (name.equals("MasterClass")) {
                entries.add(readMasterClass(parser));
            } else {
                // Skipping the whole subtree keeps its nested end tags from ending this loop
                // early.
                skipElement(parser);
            }
        }

        return entries;
    }

    /**
     * Every field starts as an empty string, so an absent element leaves "" in the item, and if an
     * element repeats, the last one wins. Tag names match case-sensitively, so the instructor tag
     * must be all lower case.
     */
    private MasterClassItem readMasterClass(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClass");
        String title = "";
        String date = "";
        String time = "";
        String location1 = "";
        String location2 = "";
        String location3 = "";
        String price = "";
        String DateAdded = "";
        String Instructor = "";
        String Description = "";

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("MasterClassTitle")) {
                title = readTitle(parser);
            } else if (name.equals("MasterClassDate")) {
                date = readDate(parser);
            } else if (name.equals("MasterClassTime")) {
                time = readTime(parser);
            } else if (name.equals("MasterClassLocation1")) {
                location1 = readLocation1(parser);
            } else if (name.equals("MasterClassLocation2")) {
                location2 = readLocation2(parser);
            } else if (name.equals("MasterClassLocation3")) {
                location3 = readLocation3(parser);
            } else if (name.equals("MasterClassPrice")) {
                price = readPrice(parser);
            } else if (name.equals("DateAdded")) {
                DateAdded = readDateAdded(parser);
            } else if (name.equals("instructor")) {
                Instructor = readInstructor(parser);
            } else if (name.equals("MasterClassDescription")) {
                Description = readDescription(parser);
            } else {
                skipElement(parser);
            }
        }
        // All ten arguments are Strings passed by position, so reordering them still compiles but
        // swaps the values stored in the item.
        return new MasterClassItem(title, date, time, location1, location2, location3, price, DateAdded, Instructor, Description);
    }

    /**
     * Each field reader has this shape. The first require confirms the parser is on the expected
     * start tag, readText consumes the content, and the second require confirms it stopped on the
     * matching end tag. For <MasterClassTitle>Jazz</MasterClassTitle> this returns "Jazz".
     */
    private String readTitle(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassTitle");
        String title = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassTitle");
        return title;
    }

    private String readDate(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassDate");
        String date = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassDate");
        return date;
    }

    private String readTime(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassTime");
        String time = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassTime");
        return time;
    }

    private String readLocation1(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassLocation1");
        String location1 = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassLocation1");
        return location1;
    }

    private String readLocation2(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassLocation2");
        String location2 = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassLocation2");
        return location2;
    }

    private String readLocation3(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassLocation3");
        String location3 = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassLocation3");
        return location3;
    }

    private String readPrice(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassPrice");
        String price = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassPrice");
        return price;
    }

    private String readDateAdded(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "DateAdded");
        String dateAdded = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "DateAdded");
        return dateAdded;
    }

    private String readInstructor(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "instructor");
        String Instructor = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "instructor");
        return Instructor;
    }

    private String readDescription(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "MasterClassDescription");
        String Description = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "MasterClassDescription");
        return Description;
    }

    /**
     * When the element holds plain text, next() lands on TEXT and nextTag() moves on to the end
     * tag. For an empty element such as <MasterClassPrice/>, next() returns END_TAG at once, the
     * result stays "" and the parser already sits on the end tag. If a child element appears
     * instead of text, the caller's end-tag require throws.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }

        return result;
    }

    /**
     * The parser must be on a start tag. Depth counts open elements: for <a><b/></a> it goes 1,
     * then 2 at <b>, back to 1 at its end, and 0 at </a>. That leaves the parser on the skipped
     * element's end tag, which the caller's next() steps past.
     */
    private void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        // Track nesting depth until the matching end tag is reached
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Namespace processing is off, so tag names compare exactly as written, and a null encoding
     * lets the parser detect the encoding from the stream. nextTag() skips leading whitespace to
     * the root start tag, and the stream is closed in every case, including after a parse error.
     */
    public ArrayList parse(InputStream in) throws IOException, XmlPullParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            return readMasterClasses(parser);
        } finally {
            in.close();
        }
    }
}
