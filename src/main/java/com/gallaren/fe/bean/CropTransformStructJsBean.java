/*
 * Front-end copy of a crop setting: a uuid and four nullable Integer edges, with no interface,
 * read and written through plain getters and setters.
 */
package com.gallaren.fe.bean;

public class CropTransformStructJsBean
{
    private String uuid;
    /**
     * Boxed, so any edge may be null; unboxing an unset edge to int throws.
     */
    private Integer leftX;
    private Integer topY;
    private Integer rightX;
    private Integer bottomY;

    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public Integer getLeftX()
    {
        return leftX;
    }
    public void setLeftX(Integer leftX)
    {
        this.leftX = leftX;
    }

    public Integer getTopY()
    {
        return topY;
    }
    public void setTopY(Integer topY)
    {
        this.topY = topY;
    }

    public Integer getRightX()
    {
        return rightX;
    }
    public void setRightX(Integer rightX)
    {
        this.rightX = rightX;
    }

    public Integer getBottomY()
    {
        return bottomY;
    }
    public void setBottomY(Integer bottomY)
    {
        this.bottomY = bottomY;
    }
}
