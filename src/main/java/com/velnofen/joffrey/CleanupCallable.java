/*
 * Background cleanup task for a DiskLruCache. Under the cache's lock it trims the cache to its
 * size limit, then rebuilds the journal once the cache reports that a rebuild is required.
 */
package com.velnofen.joffrey;

import java.io.IOException;
import java.util.concurrent.Callable;

class CleanupCallable implements Callable<Void>
{
	final DiskLruCache cache;
	
	CleanupCallable(DiskLruCache cache)
	{
		this.cache = cache;
	}
	
    public Void call() throws IOException 
    {
        synchronized (cache) 
        {
            // With no journal writer there is nothing to trim or rewrite, so the task returns at
            // once.
            if (cache.journalWriter == null) 
            {
                return null;
            }
            cache.trimToSize();
            if (cache.journalRebuildRequired()) 
            {
                cache.rebuildJournal();
                cache.redundantOpCount = 0;
            }
        }
        return null;
    }

}
