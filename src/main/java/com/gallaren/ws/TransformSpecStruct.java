/*
 * Declares only a uuid getter, the same shape as ImageStruct.
 */
package com.gallaren.ws;

public interface TransformSpecStruct
{
    String getUuid();
}
