/*
 * Single checked exception type for front-end callers; it keeps only a cause.
 */
package com.gallaren.fe;

// Checked exception handed to the front end; it wraps the service exception that caused it.
public class WebException extends Exception
{
    public WebException(Throwable cause)
    {
        super(cause);
    }
}
