/*
 * Converts resize settings between the service-layer ResizeTransformStruct and the front-end
 * ResizeTransformStructJsBean. Each direction copies uuid, the target width and height, the
 * stretch flag and the two crop offsets field by field, and maps null to null.
 * ImageTransformWebService calls these helpers for the nested resize field.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.ResizeTransformStructBean;
import com.gallaren.fe.bean.ResizeTransformStructJsBean;
import com.gallaren.ws.ResizeTransformStruct;

import java.util.logging.Logger;

public class ResizeTransformStructWebService
{
    private static final Logger log = Logger.getLogger(ResizeTransformStructWebService.class.getName());

    // Static methods only.


    public static ResizeTransformStructJsBean convertResizeTransformStructToJsBean(ResizeTransformStruct resizeTransformStruct)
    {
        ResizeTransformStructJsBean jsBean = null;
        // A null struct yields a null js bean, so a transform without resize data keeps no resize
        // object.
        if(resizeTransformStruct != null) {
            jsBean = new ResizeTransformStructJsBean();
            jsBean.setUuid(resizeTransformStruct.getUuid());
            jsBean.setTargetWidth(resizeTransformStruct.getTargetWidth());
            jsBean.setTargetHeight(resizeTransformStruct.getTargetHeight());
            // The struct exposes the flag through isStretchAllowed, and it is copied across
            // unchanged like the other fields.
            jsBean.setStretchAllowed(resizeTransformStruct.isStretchAllowed());
            jsBean.setCropOffsetX(resizeTransformStruct.getCropOffsetX());
            jsBean.setCropOffsetY(resizeTransformStruct.getCropOffsetY());
        }
        return jsBean;
    }

    public static ResizeTransformStruct convertResizeTransformStructJsBeanToBean(ResizeTransformStructJsBean jsBean)
    {
        ResizeTransformStructBean resizeTransformStruct = null;
        if(jsBean != null) {
            // The concrete ResizeTransformStructBean is filled and returned through its
            // ResizeTransformStruct type. No value is checked or clamped on the way.
            resizeTransformStruct = new ResizeTransformStructBean();
            resizeTransformStruct.setUuid(jsBean.getUuid());
            resizeTransformStruct.setTargetWidth(jsBean.getTargetWidth());
            resizeTransformStruct.setTargetHeight(jsBean.getTargetHeight());
            resizeTransformStruct.setStretchAllowed(jsBean.isStretchAllowed());
            resizeTransformStruct.setCropOffsetX(jsBean.getCropOffsetX());
            resizeTransformStruct.setCropOffsetY(jsBean.getCropOffsetY());
        }
        return resizeTransformStruct;
    }


}
