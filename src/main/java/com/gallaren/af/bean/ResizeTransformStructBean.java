/*
 * Holds a resize setting behind the ResizeTransformStruct interface: target width and height, a
 * stretch flag, two crop offsets and a uuid. All are nullable boxed values, stored and returned
 * exactly as given.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.ResizeTransformStruct;

public class ResizeTransformStructBean implements ResizeTransformStruct
{
    private String uuid;
    private Integer targetWidth;
    private Integer targetHeight;
    /**
     * Boxed Boolean, so isStretchAllowed returns null when unset rather than false.
     */
    private Boolean stretchAllowed;
    /**
     * The offsets are separate nullable fields; nothing here ties them to the target size or
     * checks their range.
     */
    private Integer cropOffsetX;
    private Integer cropOffsetY;

    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Integer getTargetWidth()
    {
        return targetWidth;
    }
    public void setTargetWidth(Integer targetWidth)
    {
        this.targetWidth = targetWidth;
    }

    public Integer getTargetHeight()
    {
        return targetHeight;
    }
    public void setTargetHeight(Integer targetHeight)
    {
        this.targetHeight = targetHeight;
    }

    public Boolean isStretchAllowed()
    {
        return stretchAllowed;
    }
    public void setStretchAllowed(Boolean stretchAllowed)
    {
        this.stretchAllowed = stretchAllowed;
    }

    public Integer getCropOffsetX()
    {
        return cropOffsetX;
    }
    public void setCropOffsetX(Integer cropOffsetX)
    {
        this.cropOffsetX = cropOffsetX;
    }

    public Integer getCropOffsetY()
    {
        return cropOffsetY;
    }
    public void setCropOffsetY(Integer cropOffsetY)
    {
        this.cropOffsetY = cropOffsetY;
    }
}
