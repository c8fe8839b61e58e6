/*
 * Declares one getter, the uuid, the only field the converters copy.
 */
package com.gallaren.ws;

public interface ReferrerInfoStruct
{
    String getUuid();
}
