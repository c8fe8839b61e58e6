/*
 * Service-layer record for one image transform, typed by the ImageTransform interface so stores
 * and services can hold it without knowing the class. It is plain state: each setter stores the
 * given reference and each getter returns it, with no checks or copies. Nested structs and strings
 * are therefore shared with whoever passed them. The in-memory proxy builds these from positional
 * arguments.
 */
package com.gallaren.af.bean;

import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;

public class ImageTransformBean implements ImageTransform
{
    /**
     * The proxy's toBean puts null here on the create path and the caller's guid on the update
     * path.
     */
    private String guid;
    private String user;
    private String transformType;
    /**
     * The three transform structs are held as interface types, so any implementation fits. All
     * three may be set or null at once; nothing here picks one by transformType.
     */
    private ResizeTransformStruct resizeTransform;
    private CropTransformStruct cropTransform;
    private RotateTransformStruct rotateTransform;
    private String inputFormat;
    private String inputImage;
    private String outputFormat;
    private String outputImage;
    /**
     * Boxed Boolean with an is-style getter, so isDeferred may return null, and using that result
     * in an if condition unboxes it and throws.
     */
    private Boolean deferred;
    private Integer transformStatus;
    private ReferrerInfoStruct referrerInfo;
    private String note;
    private String status;
    /**
     * toBean never sets createdTime or modifiedTime, so these stay null unless something else
     * assigns them.
     */
    private Long createdTime;
    private Long modifiedTime;

    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    public String getTransformType()
    {
        return transformType;
    }
    public void setTransformType(String transformType)
    {
        this.transformType = transformType;
    }

    public ResizeTransformStruct getResizeTransform()
    {
        return resizeTransform;
    }
    /**
     * Keeps the passed struct itself, so changes the caller makes to it afterward show through
     * this bean.
     */
    public void setResizeTransform(ResizeTransformStruct resizeTransform)
    {
        this.resizeTransform = resizeTransform;
    }

    public CropTransformStruct getCropTransform()
    {
        return cropTransform;
    }
    public void setCropTransform(CropTransformStruct cropTransform)
    {
        this.cropTransform = cropTransform;
    }

    public RotateTransformStruct getRotateTransform()
    {
        return rotateTransform;
    }
    public void setRotateTransform(RotateTransformStruct rotateTransform)
    {
        this.rotateTransform = rotateTransform;
    }

    public String getInputFormat()
    {
        return inputFormat;
    }
    public void setInputFormat(String inputFormat)
    {
        this.inputFormat = inputFormat;
    }

    public String getInputImage()
    {
        return inputImage;
    }
    public void setInputImage(String inputImage)
    {
        this.inputImage = inputImage;
    }

    public String getOutputFormat()
    {
        return outputFormat;
    }
    public void setOutputFormat(String outputFormat)
    {
        this.outputFormat = outputFormat;
    }

    public String getOutputImage()
    {
        return outputImage;
    }
    public void setOutputImage(String outputImage)
    {
        this.outputImage = outputImage;
    }

    public Boolean isDeferred()
    {
        return deferred;
    }
    public void setDeferred(Boolean deferred)
    {
        this.deferred = deferred;
    }

    public Integer getTransformStatus()
    {
        return transformStatus;
    }
    public void setTransformStatus(Integer transformStatus)
    {
        this.transformStatus = transformStatus;
    }

    public ReferrerInfoStruct getReferrerInfo()
    {
        return referrerInfo;
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}
