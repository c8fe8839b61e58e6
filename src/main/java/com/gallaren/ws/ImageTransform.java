/*
 * Declares only getters, so a name-based lookup like RecordStore's maps user to getUser and
 * deferred to isDeferred; createdTime and modifiedTime are Long millisecond times.
 */
package com.gallaren.ws;

public interface ImageTransform
{
    String getGuid();
    String getUser();
    String getTransformType();
    ResizeTransformStruct getResizeTransform();
    CropTransformStruct getCropTransform();
    RotateTransformStruct getRotateTransform();
    String getInputFormat();
    String getInputImage();
    String getOutputFormat();
    String getOutputImage();
    Boolean isDeferred();
    Integer getTransformStatus();
    ReferrerInfoStruct getReferrerInfo();
    String getNote();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
