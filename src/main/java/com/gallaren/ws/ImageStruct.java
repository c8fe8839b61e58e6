/*
 * Declares one getter, the uuid, which the converters copy across.
 */
package com.gallaren.ws;

public interface ImageStruct
{
    String getUuid();
}
