/*
 * Declares only getters: a uuid and four nullable Integer coordinates.
 */
package com.gallaren.ws;

public interface CropTransformStruct
{
    String getUuid();
    Integer getLeftX();
    Integer getTopY();
    Integer getRightX();
    Integer getBottomY();
}
