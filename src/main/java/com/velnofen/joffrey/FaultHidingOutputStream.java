/*
 * Wraps an editor's file stream so that write, flush and close never throw. Each IOException is
 * swallowed and recorded by setting the owning Editor's hasErrors flag. That flag is what commit
 * checks when it decides to drop the entry instead of keeping it.
 */
package com.velnofen.joffrey;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class FaultHidingOutputStream extends FilterOutputStream 
{
	final Editor editor;

    FaultHidingOutputStream(Editor editor, OutputStream out) 
    {
        super(out);
        this.editor = editor;
    }

    @Override 
    public void close() 
    {
        try 
        {
            out.close();
        } 
        catch (IOException e) 
        {
        	editor.hasErrors = true;
        }
    }

    @Override 
    public void flush() 
    {
        try 
        {
            out.flush();
        } 
        catch (IOException e) 
        {
        	editor.hasErrors = true;
        }
    }

    @Override 
    public void write(int oneByte) 
    {
        try 
        {
            out.write(oneByte);
        } 
        catch (IOException e) 
        {
        	editor.hasErrors = true;
        }
    }

    /**
     * The array form is overridden too because FilterOutputStream's default array write sends
     * bytes one at a time through write(int).
     */
    @Override 
    public void write(byte[] buffer, int offset, int length) 
    {
        try 
        {
            out.write(buffer, offset, length);
        } 
        catch (IOException e) 
        {
        	editor.hasErrors = true;
        }
    }
}
