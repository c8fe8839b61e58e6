/*
 * Converts rotation settings between the service-layer RotateTransformStruct and the front-end
 * RotateTransformStructJsBean. Only the uuid and rotation angle are copied, and null maps to null
 * in both directions.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.RotateTransformStructBean;
import com.gallaren.fe.bean.RotateTransformStructJsBean;
import com.gallaren.ws.RotateTransformStruct;

import java.util.logging.Logger;

public class RotateTransformStructWebService
{
    private static final Logger log = Logger.getLogger(RotateTransformStructWebService.class.getName());

    // Static methods only.


    public static RotateTransformStructJsBean convertRotateTransformStructToJsBean(RotateTransformStruct rotateTransformStruct)
    {
        RotateTransformStructJsBean jsBean = null;
        // Null input gives a null result, so an absent rotation stays absent.
        if(rotateTransformStruct != null) {
            jsBean = new RotateTransformStructJsBean();
            jsBean.setUuid(rotateTransformStruct.getUuid());
            jsBean.setRotationAngle(rotateTransformStruct.getRotationAngle());
        }
        return jsBean;
    }

    public static RotateTransformStruct convertRotateTransformStructJsBeanToBean(RotateTransformStructJsBean jsBean)
    {
        RotateTransformStructBean rotateTransformStruct = null;
        if(jsBean != null) {
            // The angle is copied as given, with no normalization or range check.
            rotateTransformStruct = new RotateTransformStructBean();
            rotateTransformStruct.setUuid(jsBean.getUuid());
            rotateTransformStruct.setRotationAngle(jsBean.getRotationAngle());
        }
        return rotateTransformStruct;
    }


}
