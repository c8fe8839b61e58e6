/*
 * Drives WebPageWebService through its whole cycle: creating pages with images and a referrer,
 * reading them singly, by field and in batches, listing with ordering and paging, querying with
 * filter strings and declared parameters, counting, updating, refreshing and deleting. A page
 * created through one service instance can be read through another, so the stored pages outlive
 * any instance. For that reason every test starts by deleting all pages. Failures inside the
 * service reach the caller as WebException.
 */
package com.gallaren.rw.service;

import com.gallaren.af.bean.ImageStructBean;
import com.gallaren.fe.WebException;
import com.gallaren.fe.bean.ImageStructJsBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.fe.bean.WebPageJsBean;
import com.gallaren.ws.BaseException;
import com.gallaren.ws.ImageStruct;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebPageWebServiceTest
{
    private final WebPageWebService service = new WebPageWebService();

    @BeforeEach
    void clear() throws WebException
    {
        // Null filter and parameters are relied on to delete every page, so each test starts empty
        // whatever earlier tests stored.
        service.deleteWebPages(null, null, null);
    }

    /**
     * Sets only the user and the title and leaves the other six create arguments null.
     */
    private String create(String user, String title) throws WebException
    {
        return service.createWebPage(user, null, null, title, null, null, null, null);
    }

    @Test
    void createsAndReadsBackWithImagesAndReferrer() throws WebException
    {
        ImageStructBean image = new ImageStructBean();
        image.setUuid("img-1");
        ReferrerInfoStructJsBean referrer = new ReferrerInfoStructJsBean();
        referrer.setUuid("ref");
        // The explicit type witness makes the list a List<ImageStruct>, which is the type
        // createWebPage takes, rather than a List<ImageStructBean>.
        String guid = service.createWebPage("alice", "tag", "page.html", "Title", Arrays.<ImageStruct>asList(image), referrer, null, "new");

        WebPageJsBean read = new WebPageWebService().getWebPage(guid);
        assertEquals("img-1", read.getImageList().get(0).getUuid());
        assertEquals("ref", read.getReferrerInfo().getUuid());
        // The field-name overload returns a single stored value, here the third create argument.
        assertEquals("page.html", service.getWebPage(guid, "targetPage"));

        ImageStructJsBean second = new ImageStructJsBean();
        second.setUuid("img-2");
        // With the guid cleared, the bean is stored as a further page, and its key comes back as
        // other.
        read.setGuid(null);
        // Passing the same image twice checks that duplicates are kept: the page read back holds 2
        // images.
        read.setImageList(Arrays.asList(second, second));
        String other = service.createWebPage(read);
        WebPageJsBean built = service.constructWebPage(read);
        assertEquals(2, service.getWebPage(other).getImageList().size());
        assertEquals("img-2", built.getImageList().get(1).getUuid());

        // The batch lookup keeps the input order and puts null for a missing key: "unknown" at
        // index 1 gives null, and guid at index 2 gives "Title".
        List<WebPageJsBean> several = service.getWebPages(Arrays.asList(other, "unknown", guid));
        assertNull(several.get(1));
        assertEquals("Title", several.get(2).getPageTitle());
    }

    @Test
    void listsFindsAndCounts() throws WebException
    {
        String a = create("alice", "b");
        String b = create("bob", "a");
        String c = create("alice", "c");
        // Titles b, a and c belong to pages a, b and c, so sorting ascending by title yields b, a,
        // c. Null offset and count return every page.
        assertEquals(Arrays.asList(b, a, c), service.getAllWebPageKeys("pageTitle", null, null));
        assertEquals("c", service.getAllWebPages("pageTitle desc", 0L, 1).get(0).getPageTitle());
        // The parameter u is declared as "String u" and bound to "alice"; sorting descending by
        // title puts c before a.
        assertEquals(Arrays.asList(c, a), service.findWebPageKeys("user == u", "pageTitle desc", "String u", Arrays.asList("alice"), null, null, null, null));
        // Offset 1 with count 5 over the two matching pages leaves one.
        assertEquals(1, service.findWebPages("user == \"alice\"", null, null, null, null, null, 1L, 5).size());
        assertEquals(2L, service.getCount("user == 'alice'", null, null, null));
    }

    @Test
    void updatesRefreshesAndDeletes() throws WebException
    {
        String guid = create("alice", "old");
        String other = create("bob", "x");
        create("bob", "y");
        assertTrue(service.updateWebPage(guid, "alice", null, null, "new", null, null, null, null));
        WebPageJsBean read = service.getWebPage(guid);
        assertEquals("new", read.getPageTitle());
        read.setNote("n");
        assertTrue(service.updateWebPage(read));
        read.setStatus("s");
        assertEquals("s", service.refreshWebPage(read).getStatus());
        // The note comes from the update by bean, not from the refresh.
        assertEquals("n", service.getWebPage(guid, "note"));
        assertFalse(service.updateWebPage("unknown", null, null, null, null, null, null, null, null));

        assertTrue(service.deleteWebPage(read));
        assertTrue(service.deleteWebPage(other));
        // Deleting a key that is already gone returns false rather than throwing.
        assertFalse(service.deleteWebPage(other));
        // Only the "y" page is left for bob, so the count is 1; alice's page went at the deletion
        // by bean.
        assertEquals(1L, service.deleteWebPages("user == 'bob'", null, null));
        assertEquals(0, service.getAllWebPages().size());
    }

    @Test
    void mistakeComesBackAsWebException()
    {
        // An unknown field name fails inside the service, and the BaseException it raises arrives
        // as the cause of the WebException.
        WebException ex = assertThrows(WebException.class, () -> service.getWebPage("any", "nosuchfield"));
        assertInstanceOf(BaseException.class, ex.getCause());
    }
}
