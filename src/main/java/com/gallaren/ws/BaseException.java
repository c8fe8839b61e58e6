/*
 * Its one constructor takes only a message, so no cause is set at construction.
 */
package com.gallaren.ws;

// Checked exception of the service layer: a request that cannot be carried out.
public class BaseException extends Exception
{
    public BaseException(String message)
    {
        super(message);
    }
}
