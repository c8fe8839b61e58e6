/*
 * Carries just an image uuid behind the ImageStruct interface for the service layer.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.ImageStruct;

public class ImageStructBean implements ImageStruct
{
    private String uuid;

    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
}
