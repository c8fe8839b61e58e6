/*
 * Carries only a uuid behind the TransformSpecStruct interface; no other field is stored.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.TransformSpecStruct;

public class TransformSpecStructBean implements TransformSpecStruct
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
