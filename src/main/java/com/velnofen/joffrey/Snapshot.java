/*
 * Read view of one DiskLruCache entry at a given sequence number. It holds one open input stream
 * per value.
 */
package com.velnofen.joffrey;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Snapshot of the values for an entry in the DiskLruCache
 *
 */
public final class Snapshot implements Closeable 
{
    final DiskLruCache cache;
	private final String key;
    private final long sequenceNumber;
    private final InputStream[] ins;

    Snapshot(DiskLruCache cache, String key, long sequenceNumber, InputStream[] ins) 
    {
    	this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.ins = ins;
    }

	/**
	 * The same stream is returned on each call, so reads advance it for every caller.
	 */
	public InputStream getInputStream(int i) { return ins[i]; }
	
	/**
	 * Every stream is closed quietly, so all values must be read before closing.
	 */
	public void close() 
    {
        for (InputStream in : ins) 
        {
        	DiskLruCache.closeQuietly(in);
        }
    }
}
