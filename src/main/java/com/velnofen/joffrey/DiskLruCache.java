/*
 * Keeps an in-memory LinkedHashMap of entries in access order, mirrored by an append-only journal
 * file. open() replays the journal into lruEntries and size. edit() hands out an Editor whose end
 * goes through completeEdit, and get() returns a Snapshot holding open streams. Every change
 * appends a journal line. When redundantOpCount grows large or size passes maxSize, a
 * CleanupCallable is submitted to executorService rather than run under the caller's lock. size is
 * the byte sum of clean files, and trimToSize brings it back under maxSize.
 */
package com.velnofen.joffrey;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A cache of files in one directory, bounded in bytes: each key holds valueCount values, and once
 * the size passes maxSize the least recently used entries go. The journal records every change
 * (DIRTY, CLEAN with the lengths, REMOVE, READ), so the cache is read back when opened again.
 * Its parts are Entry, Editor, Snapshot, CleanupCallable and FaultHidingOutputStream. Every method
 * that touches the entries holds this object's lock.
 */
final class DiskLruCache implements Closeable
{
    /**
     * First header line of the journal; readJournal rejects any journal whose header differs.
     */
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";

    final File directory;
    private final File journalFile;
    private final File journalFileTmp;
    private final int appVersion;
    /**
     * Upper bound in bytes for size. Only trimToSize enforces it, so size may exceed it until a
     * flush, close or cleanup runs.
     */
    private final long maxSize;
    /**
     * Number of files per entry. It is also part of the journal header, so opening with a
     * different count discards the old cache.
     */
    final int valueCount;
    /**
     * Sum of the lengths of all clean files, in bytes.
     */
    private long size = 0;
    Writer journalWriter;
    /** Access order: the first entry is the least recently used. */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<String, Entry>(0, 0.75f, true);
    /** Journal lines that a rebuilt journal would no longer need. */
    int redundantOpCount;
    /**
     * Stamped on an entry at each successful commit and passed into every Snapshot.
     */
    private long nextSequenceNumber = 0;

    /** Runs CleanupCallable on one background thread, which stops after 60 s without work. */
    private final ExecutorService executorService = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Only sets the fields; nothing touches the disk until open reads or rebuilds the journal.
     */
    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize)
    {
        this.directory = directory;
        this.appVersion = appVersion;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, reading back its journal; a journal that can't be read makes
     * an empty cache.
     */
    static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException
    {
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists())
        {
            try
            {
                cache.readJournal();
                cache.processJournal();
                // The journal is reopened in append mode, so new lines follow the replayed ones.
                cache.journalWriter = new BufferedWriter(new FileWriter(cache.journalFile, true));
                return cache;
            }
            catch (IOException journalIsCorrupt)
            {
                // delete closes this instance and removes every file in the directory, so a bad
                // header or line empties the cache.
                cache.delete();
            }
        }
        directory.mkdirs();
        // A fresh instance is used, since the failed one may hold partly replayed entries and a
        // nonzero size.
        cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        // With no entries yet, this writes a journal holding only the header.
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException
    {
        BufferedReader reader = new BufferedReader(new FileReader(journalFile));
        try
        {
            // The header is five lines: magic, version, appVersion, valueCount and a blank line.
            // For example, opening with appVersion 2 over a journal written with 1 fails here.
            String[] header = { reader.readLine(), reader.readLine(), reader.readLine(), reader.readLine(), reader.readLine() };
            if (!Arrays.asList(MAGIC, VERSION_1, Integer.toString(appVersion), Integer.toString(valueCount), "")
                    .equals(Arrays.asList(header)))
            {
                throw new IOException("unexpected journal header: " + Arrays.toString(header));
            }
            // Lines are replayed in order, so later lines for a key override earlier ones.
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                readJournalLine(line);
            }
        }
        finally
        {
            closeQuietly(reader);
        }
    }

    private void readJournalLine(String line) throws IOException
    {
        // Lines take the form KEYWORD key [lengths], split on single spaces, so a key can't
        // contain a space. For example, CLEAN k 10 20 gives CLEAN, k, 10 and 20.
        String[] parts = line.split(" ");
        if (parts.length < 2)
        {
            throw new IOException("unexpected journal line: " + line);
        }
        String key = parts[1];
        // REMOVE drops the key; any later line for that key creates the entry again.
        if (parts[0].equals("REMOVE") && parts.length == 2)
        {
            lruEntries.remove(key);
            return;
        }
        Entry entry = lruEntries.get(key);
        // Any other keyword creates the entry if it is absent. Looking it up also moves it to the
        // most recent place, because get on an access-ordered map counts as an access.
        if (entry == null)
        {
            entry = new Entry(this, key);
            lruEntries.put(key, entry);
        }
        if (parts[0].equals("CLEAN"))
        {
            entry.readable = true;
            entry.currentEditor = null;
            // Everything after the key goes to readLengths, for example 10 and 20 for CLEAN k 10
            // 20.
            entry.readLengths(Arrays.copyOfRange(parts, 2, parts.length));
        }
        else if (parts[0].equals("DIRTY") && parts.length == 2)
        {
            // A DIRTY line with no CLEAN or REMOVE after it leaves this editor set, which
            // processJournal treats as an unfinished edit.
            entry.currentEditor = new Editor(this, entry);
        }
        else if (!parts[0].equals("READ") || parts.length != 2)
        {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /**
     * Sums the sizes of the clean entries. An entry still DIRTY was never committed or removed:
     * its files are deleted and the entry dropped.
     */
    private void processJournal()
    {
        // A journal.tmp left by an interrupted rebuild is not needed once the journal itself has
        // been read.
        deleteIfExists(journalFileTmp);
        for (Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); )
        {
            Entry entry = i.next();
            if (entry.currentEditor == null)
            {
                for (int t = 0; t < valueCount; t++)
                {
                    size += entry.lengths[t];
                }
            }
            else
            {
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++)
                {
                    deleteIfExists(entry.getCleanFile(t));
                    deleteIfExists(entry.getDirtyFile(t));
                }
                // Removing through the iterator avoids the ConcurrentModificationException that
                // lruEntries.remove would cause during the loop.
                i.remove();
            }
        }
    }

    /** Writes a journal without redundant lines over the current one. */
    synchronized void rebuildJournal() throws IOException
    {
        // The old writer is closed before its file is replaced.
        if (journalWriter != null)
        {
            journalWriter.close();
        }
        Writer writer = new BufferedWriter(new FileWriter(journalFileTmp));
        writer.write(MAGIC + "\n" + VERSION_1 + "\n" + appVersion + "\n" + valueCount + "\n\n");
        for (Entry entry : lruEntries.values())
        {
            // Entries being edited stay DIRTY, so a crash before the commit is still recognised on
            // the next open.
            if (entry.currentEditor != null)
            {
                writer.write("DIRTY " + entry.key + '\n');
            }
            else
            {
                // Each clean entry keeps a single line. READ lines and superseded lines are
                // dropped, which is what makes the rebuilt journal shorter.
                writer.write("CLEAN " + entry.key + entry.getLengthsString() + '\n');
            }
        }
        writer.close();
        // The journal is written to journal.tmp and then renamed, so an interrupted write never
        // leaves a half-written file under the journal's name.
        journalFileTmp.renameTo(journalFile);
        journalWriter = new BufferedWriter(new FileWriter(journalFile, true));
    }

    private static void deleteIfExists(File file)
    {
        // File.delete just returns false for a missing file, so no existence check is needed.
        file.delete();
    }

    /**
     * Returns a snapshot of the entry named key, or null if it doesn't exist or is not readable.
     */
    synchronized Snapshot get(String key) throws IOException
    {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // Entries that were only ever DIRTY are not readable and give null.
        if (entry == null || !entry.readable)
        {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try
        {
            for (int i = 0; i < valueCount; i++)
            {
                ins[i] = new FileInputStream(entry.getCleanFile(i));
            }
        }
        catch (FileNotFoundException e)
        {
            // a file was deleted from under the cache
            return null;
        }
        // Each READ line is redundant in a rebuilt journal, so it counts toward a rebuild.
        redundantOpCount++;
        journalWriter.append("READ " + key + '\n');
        if (journalRebuildRequired())
        {
            // Cleanup runs on the single background thread, not in the caller.
            executorService.submit(new CleanupCallable(this));
        }
        return new Snapshot(this, key, entry.sequenceNumber, ins);
    }

    /**
     * Returns an editor for the entry named key, or null if another edit is in progress.
     */
    synchronized Editor edit(String key) throws IOException
    {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // A new key gets its entry at once; if the edit ends without success, completeEdit removes
        // it again.
        if (entry == null)
        {
            entry = new Entry(this, key);
            lruEntries.put(key, entry);
        }
        else if (entry.currentEditor != null)
        {
            // Only one Editor may exist per entry at a time.
            return null;
        }
        Editor editor = new Editor(this, entry);
        entry.currentEditor = editor;
        // flushed at once, so a crash leaves a journal that knows of the file being written
        journalWriter.write("DIRTY " + key + '\n');
        journalWriter.flush();
        return editor;
    }

    /**
     * Ends an edit: on success the dirty files become the clean ones, else they are deleted; an
     * entry that was never readable is then removed.
     */
    synchronized void completeEdit(Editor editor, boolean success) throws IOException
    {
        Entry entry = editor.entry;
        // An editor that was already completed, or has been replaced, is rejected.
        if (entry.currentEditor != editor)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < valueCount; i++)
        {
            File dirty = entry.getDirtyFile(i);
            // A value whose dirty file was never written keeps its old clean file and length.
            if (success && dirty.exists())
            {
                File clean = entry.getCleanFile(i);
                dirty.renameTo(clean);
                long oldLength = entry.lengths[i];
                long newLength = clean.length();
                entry.lengths[i] = newLength;
                // size changes by the difference; for example, replacing a 300-byte value with a
                // 500-byte one adds 200.
                size = size - oldLength + newLength;
            }
            else
            {
                deleteIfExists(dirty);
            }
        }
        // The earlier DIRTY line becomes redundant now that a CLEAN or REMOVE line follows it.
        redundantOpCount++;
        entry.currentEditor = null;
        // An aborted edit of an already readable entry still writes CLEAN with the old lengths;
        // only a never-readable entry is removed.
        if (entry.readable | success)
        {
            entry.readable = true;
            journalWriter.write("CLEAN " + entry.key + entry.getLengthsString() + '\n');
            if (success)
            {
                // Aborts keep the old sequence number.
                entry.sequenceNumber = nextSequenceNumber++;
            }
        }
        else
        {
            lruEntries.remove(entry.key);
            journalWriter.write("REMOVE " + entry.key + '\n');
        }
        journalWriter.flush();
        if (size > maxSize || journalRebuildRequired())
        {
            executorService.submit(new CleanupCallable(this));
        }
    }

    /**
     * The journal is rebuilt once it holds 2000 lines that are no longer needed, and at least as
     * many as there are entries.
     */
    boolean journalRebuildRequired()
    {
        // For example, 2000 redundant lines with 5000 entries don't trigger a rebuild, but 5000
        // with 5000 do.
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /**
     * Drops the entry named key and its files. Returns false if it doesn't exist or is being edited.
     */
    synchronized boolean remove(String key) throws IOException
    {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        // An entry under edit keeps its files, and the call returns false.
        if (entry == null || entry.currentEditor != null)
        {
            return false;
        }
        for (int i = 0; i < valueCount; i++)
        {
            deleteIfExists(entry.getCleanFile(i));
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        // This line is not flushed here; it reaches the file at the next flush, edit, completeEdit
        // or close.
        journalWriter.append("REMOVE " + key + '\n');
        lruEntries.remove(key);
        if (journalRebuildRequired())
        {
            executorService.submit(new CleanupCallable(this));
        }
        return true;
    }

    synchronized boolean isClosed()
    {
        return journalWriter == null;
    }

    private void checkNotClosed()
    {
        if (journalWriter == null)
        {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** Trims the cache to its size and writes the journal out. */
    synchronized void flush() throws IOException
    {
        checkNotClosed();
        trimToSize();
        // trimToSize may append REMOVE lines, so the writer is flushed after it.
        journalWriter.flush();
    }

    /** Aborts the edits in progress, trims the cache and closes the journal. */
    public synchronized void close() throws IOException
    {
        // Calling close a second time does nothing.
        if (journalWriter == null)
        {
            return;
        }
        // The loop runs over a copy, so aborting can change lruEntries without breaking the
        // iteration.
        for (Entry entry : new ArrayList<Entry>(lruEntries.values()))
        {
            if (entry.currentEditor != null)
            {
                entry.currentEditor.abort();
            }
        }
        trimToSize();
        journalWriter.close();
        // A null writer is what marks the cache as closed for isClosed and checkNotClosed.
        journalWriter = null;
    }

    /** Removes the least recently used entries until the size is within maxSize. */
    synchronized void trimToSize() throws IOException
    {
        while (size > maxSize)
        {
            // Each remove lowers size by that entry's lengths, so the loop ends once size fits.
            remove(lruEntries.keySet().iterator().next());
        }
    }

    /** Closes the cache and deletes its files. */
    void delete() throws IOException
    {
        close();
        // listFiles returns null when the directory is missing, hence the check.
        File[] files = directory.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                file.delete();
            }
        }
    }

    static void closeQuietly(Closeable closeable)
    {
        try
        {
            closeable.close();
        }
        catch (IOException ignored)
        {
        }
    }
}
