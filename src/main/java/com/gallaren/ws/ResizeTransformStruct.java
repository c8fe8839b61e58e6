/*
 * Declares only getters; isStretchAllowed uses the is prefix, the rest get.
 */
package com.gallaren.ws;

public interface ResizeTransformStruct
{
    String getUuid();
    Integer getTargetWidth();
    Integer getTargetHeight();
    Boolean isStretchAllowed();
    Integer getCropOffsetX();
    Integer getCropOffsetY();
}
