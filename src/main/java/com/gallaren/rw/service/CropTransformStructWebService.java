/*
 * Converts crop rectangles between the service-layer CropTransformStruct and the front-end
 * CropTransformStructJsBean by copying the uuid and the four edge coordinates one field at a time.
 * Both directions map null to null. ImageTransformWebService uses them for the nested crop field
 * of an image transform.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.CropTransformStructBean;
import com.gallaren.fe.bean.CropTransformStructJsBean;
import com.gallaren.ws.CropTransformStruct;

import java.util.logging.Logger;

public class CropTransformStructWebService
{
    private static final Logger log = Logger.getLogger(CropTransformStructWebService.class.getName());

    // Static methods only.


    public static CropTransformStructJsBean convertCropTransformStructToJsBean(CropTransformStruct cropTransformStruct)
    {
        CropTransformStructJsBean jsBean = null;
        // A null input gives a null result rather than an empty bean, so an absent crop stays
        // absent after conversion.
        if(cropTransformStruct != null) {
            jsBean = new CropTransformStructJsBean();
            jsBean.setUuid(cropTransformStruct.getUuid());
            jsBean.setLeftX(cropTransformStruct.getLeftX());
            jsBean.setTopY(cropTransformStruct.getTopY());
            jsBean.setRightX(cropTransformStruct.getRightX());
            jsBean.setBottomY(cropTransformStruct.getBottomY());
        }
        return jsBean;
    }

    public static CropTransformStruct convertCropTransformStructJsBeanToBean(CropTransformStructJsBean jsBean)
    {
        CropTransformStructBean cropTransformStruct = null;
        if(jsBean != null) {
            // The concrete CropTransformStructBean is filled and then returned through its
            // CropTransformStruct type.
            cropTransformStruct = new CropTransformStructBean();
            cropTransformStruct.setUuid(jsBean.getUuid());
            cropTransformStruct.setLeftX(jsBean.getLeftX());
            cropTransformStruct.setTopY(jsBean.getTopY());
            cropTransformStruct.setRightX(jsBean.getRightX());
            cropTransformStruct.setBottomY(jsBean.getBottomY());
        }
        return cropTransformStruct;
    }


}
