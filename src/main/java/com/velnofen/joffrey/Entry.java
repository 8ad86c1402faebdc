/*
 * Bookkeeping for one DiskLruCache key. It holds the byte length of each of the cache's valueCount
 * values, whether the entry is readable, which editor may write it, and its sequence number. Each
 * value has a clean file, and writes go to a dirty temp file beside it. Lengths are read from and
 * written back as space-separated decimals.
 */
package com.velnofen.joffrey;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class Entry 
{
    final String key;

    final long[] lengths;

    boolean readable;

    /** The editor currently allowed to write this entry. */
    Editor currentEditor;

    long sequenceNumber;
    
    final DiskLruCache cache;

    Entry(DiskLruCache cache, String key) 
    {
    	this.cache = cache;
        this.key = key;
        // There is one length slot per value, so the array size is fixed by valueCount at
        // construction.
        this.lengths = new long[cache.valueCount];
    }

    /** Set lengths using decimal numbers like "10123". */
    void readLengths(String[] strings) throws IOException 
    {
        if (strings.length != cache.valueCount) 
        {
            // A wrong field count is reported the same way as an unparseable number.
            throw invalidJournalLine(strings);
        }

        try 
        {
            for (int i = 0; i < strings.length; i++) 
            {
                lengths[i] = Long.parseLong(strings[i]);
            }
        } 
        catch (NumberFormatException e) 
        {
            throw invalidJournalLine(strings);
        }
    }

    private IOException invalidJournalLine(String[] strings) throws IOException 
    {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public File getCleanFile(int i) 
    {
        return new File(cache.directory, key + "." + i);
    }

    public String getLengthsString() 
    {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) 
        {
            // Each length gets a leading space, so lengths {10, 0} give " 10 0".
            result.append(' ').append(size);
        }
        return result.toString();
    }

    public File getDirtyFile(int i) 
    {
        // For key "a" and index 1, the clean file is "a.1" and the dirty file is "a.1.tmp".
        return new File(cache.directory, key + "." + i + ".tmp");
    }
}
