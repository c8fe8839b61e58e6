/*
 * Declares only getters: a uuid and an Integer rotation angle.
 */
package com.gallaren.ws;

public interface RotateTransformStruct
{
    String getUuid();
    Integer getRotationAngle();
}
