/*
 * Front-end referrer entry holding only a uuid string.
 */
package com.gallaren.fe.bean;

public class ReferrerInfoStructJsBean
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
