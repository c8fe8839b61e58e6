/*
 * Front-end rotation setting: a uuid and a nullable Integer angle, stored without range checks.
 */
package com.gallaren.fe.bean;

public class RotateTransformStructJsBean
{
    private String uuid;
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
