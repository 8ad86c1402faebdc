/*
 * Checks DiskLruCache through its edit and commit, get and open calls. Committed entries are read
 * back after a reopen, while aborted or unfinished edits leave neither an entry nor a file. With a
 * size limit, the least recently read entry is the one dropped. put and read write and read value
 * slot 0 as UTF-8 text.
 */
package com.velnofen.joffrey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

/** The disk cache the image fetcher keeps its downloads in, as ImageCache uses it. */
public class DiskLruCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The stream is closed before commit so all bytes are written out; only a committed edit is
     * returned by get.
     */
    private static void put(DiskLruCache cache, String key, String value) throws Exception {
        Editor editor = cache.edit(key);
        try (OutputStream out = editor.newOutputStream(0)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
        editor.commit();
    }

    /**
     * Returns null when get has no snapshot, otherwise copies slot 0 byte by byte until read
     * returns -1.
     */
    private static String read(DiskLruCache cache, String key) throws Exception {
        Snapshot snapshot = cache.get(key);
        if (snapshot == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = snapshot.getInputStream(0)) {
            for (int b = in.read(); b != -1; b = in.read()) {
                bytes.write(b);
            }
        }
        return bytes.toString("UTF-8");
    }

    @Test
    public void committedEntriesOutliveAReopenUnfinishedEditsLeaveNothingAndTheLeastRecentlyUsedGoes() throws Exception {
        File dir = folder.newFolder("thumbs");
        // With a limit of 10, a and b at 4 bytes each (8 in total) fit, and adding e later makes
        // 12, which forces one entry out.
        DiskLruCache cache = DiskLruCache.open(dir, 1, 1, 10);
        put(cache, "a", "1234");
        put(cache, "b", "5678");
        Editor aborted = cache.edit("c");
        aborted.newOutputStream(0).write(7);
        aborted.abort();
        cache.close();

        cache = DiskLruCache.open(dir, 1, 1, 10);
        assertEquals("1234", read(cache, "a"));
        assertEquals("5678", read(cache, "b"));
        assertNull(cache.get("c"));
        // an edit the app never finished (it was killed): the next open drops it and its file
        cache.edit("d").newOutputStream(0).write(7);
        cache = DiskLruCache.open(dir, 1, 1, 10);
        assertNull(cache.get("d"));
        // Only the journal and the two committed value files remain, each named by its key and
        // slot index.
        assertEquals(new HashSet<String>(Arrays.asList("journal", "a.0", "b.0")), new HashSet<String>(Arrays.asList(dir.list())));

        // Reading a makes it more recently used than b, so when e pushes the total from 8 to 12 it
        // is b that is evicted.
        read(cache, "a");
        put(cache, "e", "9012");
        // The flush comes before the checks so the eviction has taken place when get is called.
        cache.flush();
        assertNull(cache.get("b"));
        assertEquals("1234", read(cache, "a"));
        assertEquals("9012", read(cache, "e"));
    }
}
