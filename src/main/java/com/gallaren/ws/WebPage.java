/*
 * Declares only getters; the store reads them by property name and sets guid, createdTime and
 * modifiedTime through the record's runtime class.
 */
package com.gallaren.ws;

import java.util.List;

public interface WebPage
{
    String getGuid();
    String getUser();
    String getReferenceTag();
    String getTargetPage();
    String getPageTitle();
    List<ImageStruct> getImageList();
    ReferrerInfoStruct getReferrerInfo();
    String getNote();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
