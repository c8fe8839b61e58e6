/*
 * Holds a rotation setting as a nullable Integer angle and a uuid behind the RotateTransformStruct
 * interface.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.RotateTransformStruct;

public class RotateTransformStructBean implements RotateTransformStruct
{
    private String uuid;
    /**
     * No range check or normalisation is applied; any Integer, or null, is kept.
     */
    private Integer rotationAngle;

    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Integer getRotationAngle()
    {
        return rotationAngle;
    }
    public void setRotationAngle(Integer rotationAngle)
    {
        this.rotationAngle = rotationAngle;
    }
}
