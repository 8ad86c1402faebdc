package com.velnofen.joffrey;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Editor used to write out DiskLruCache entries
 * 
 * Edits the values for an entry. 
 * 
 *
 */
public final class Editor 
{
    final Entry entry;
    boolean hasErrors;
    final DiskLruCache cache;

    Editor(DiskLruCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /**
     * Returns an unbuffered output stream to write the value at
     * {@code index}. If the underlying output stream encounters errors
     * when writing to the filesystem, this edit will be aborted when
     * {@link #commit} is called. The returned output stream does not throw
     * IOExceptions.
     */
    public OutputStream newOutputStream(int index) throws FileNotFoundException 
    {
        synchronized (cache) 
        {
            // An entry has at most one active editor; any other editor is rejected.
            if (entry.currentEditor != this) 
            {
                throw new IllegalStateException();
            }
            // Writes go to the dirty file for index, never the clean file.
            return new FaultHidingOutputStream(this, new FileOutputStream(entry.getDirtyFile(index)));
        }
    }

    /**
     * Commits this edit. If writing failed, the edit is aborted and the
     * entry is removed.
     */
    public void commit() throws IOException 
    {
        // Write failures are recorded instead of thrown, so they surface here: the edit is aborted
        // and the entry removed.
        if (hasErrors) 
        {
            // The last argument says whether the edit succeeded.
            cache.completeEdit(this, false);
            cache.remove(entry.key);
        } 
        else 
        {
        	cache.completeEdit(this, true);
        }
    }

    /**
     * Aborts this edit.
     */
    public void abort() throws IOException 
    {
    	cache.completeEdit(this, false);
    }
}
