/*
 * Front-end form of one web page: owner, reference tag, target page, title, a list of image beans,
 * referrer, note, status and two times. Accessors pass references straight through. Example sets
 * only user, title and a two-entry image list, so the other fields stay null.
 */
package com.gallaren.fe.bean;

import java.util.List;

public class WebPageJsBean
{
    private String guid;
    private String user;
    private String referenceTag;
    private String targetPage;
    private String pageTitle;
    /**
     * The list is stored as passed. Example hands in List.of(image1, image2), which is immutable,
     * so adding to getImageList() later throws UnsupportedOperationException.
     */
    private List<ImageStructJsBean> imageList;
    private ReferrerInfoStructJsBean referrerInfo;
    private String note;
    private String status;
    private Long createdTime;
    /**
     * Nothing in this class sets the two times; they stay null until assigned.
     */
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

    public String getReferenceTag()
    {
        return referenceTag;
    }
    public void setReferenceTag(String referenceTag)
    {
        this.referenceTag = referenceTag;
    }

    public String getTargetPage()
    {
        return targetPage;
    }
    public void setTargetPage(String targetPage)
    {
        this.targetPage = targetPage;
    }

    public String getPageTitle()
    {
        return pageTitle;
    }
    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
    }

    public List<ImageStructJsBean> getImageList()
    {
        return imageList;
    }
    /**
     * Stores the reference without copying. Null is accepted, and getImageList then returns null,
     * so calling size() on it throws.
     */
    public void setImageList(List<ImageStructJsBean> imageList)
    {
        this.imageList = imageList;
    }

    public ReferrerInfoStructJsBean getReferrerInfo()
    {
        return referrerInfo;
    }
    public void setReferrerInfo(ReferrerInfoStructJsBean referrerInfo)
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
