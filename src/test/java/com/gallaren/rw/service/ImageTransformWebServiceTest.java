/*
 * Exercises the image transform web service over its in-memory records: creation with nested
 * structs, reading whole records and single fields, listing with ordering and paging, filtered
 * finds and counts, updates, deletes, and the wrapping of a store error. Because records are
 * shared by every service object, each test starts by deleting them all.
 */
package com.gallaren.rw.service;

import com.gallaren.fe.WebException;
import com.gallaren.fe.bean.CropTransformStructJsBean;
import com.gallaren.fe.bean.ImageTransformJsBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.fe.bean.ResizeTransformStructJsBean;
import com.gallaren.fe.bean.RotateTransformStructJsBean;
import com.gallaren.ws.BaseException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ImageTransformWebServiceTest
{
    private final ImageTransformWebService service = new ImageTransformWebService();

    @BeforeEach
    void clear() throws WebException
    {
        // A null filter matches everything, so this empties the shared records left by earlier
        // tests.
        service.deleteImageTransforms(null, null, null);
    }

    private String create(String user, String type) throws WebException
    {
        // Only user and type vary; deferred is false and transformStatus 0 on every record made
        // here.
        return service.createImageTransform(user, type, null, null, null, null, null, null, null, false, 0, null, null, null);
    }

    @Test
    void createsAndReadsBackWithNestedStructs() throws WebException
    {
        ResizeTransformStructJsBean resize = new ResizeTransformStructJsBean();
        resize.setTargetWidth(640);
        CropTransformStructJsBean crop = new CropTransformStructJsBean();
        crop.setBottomY(7);
        RotateTransformStructJsBean rotate = new RotateTransformStructJsBean();
        rotate.setRotationAngle(90);
        ReferrerInfoStructJsBean referrer = new ReferrerInfoStructJsBean();
        referrer.setUuid("ref");
        String guid = service.createImageTransform("alice", "resize", resize, crop, rotate, "png", "in.png", "jpeg", "out.jpg", true, 2, referrer, "n", "new");

        // A second service object reads the record the first one stored, which relies on the
        // shared proxy.
        ImageTransformJsBean read = new ImageTransformWebService().getImageTransform(guid);
        assertEquals(guid, read.getGuid());
        assertEquals(640, read.getResizeTransform().getTargetWidth());
        assertEquals(7, read.getCropTransform().getBottomY());
        assertEquals(90, read.getRotateTransform().getRotationAngle());
        assertEquals("ref", read.getReferrerInfo().getUuid());
        assertEquals("out.jpg", read.getOutputImage());
        assertNotNull(read.getCreatedTime());
        assertEquals("alice", service.getImageTransform(guid, "user"));
        // The field name deferred resolves to isDeferred, so the Boolean comes back.
        assertEquals(true, service.getImageTransform(guid, "deferred"));
        // An unknown guid with a known field gives null rather than an error.
        assertNull(service.getImageTransform("unknown", "user"));
        assertNull(service.getImageTransform("unknown"));
    }

    @Test
    void createsFromBeanAndConstructs() throws WebException
    {
        ImageTransformJsBean bean = new ImageTransformJsBean();
        bean.setUser("bob");
        String guid = service.createImageTransform(bean);
        assertEquals("bob", service.getImageTransform(guid).getUser());

        // Guid and createdTime set on the bean are kept by construct instead of being generated.
        bean.setGuid("own-guid");
        bean.setCreatedTime(5L);
        ImageTransformJsBean built = service.constructImageTransform(bean);
        assertEquals("own-guid", built.getGuid());
        assertEquals(5L, built.getCreatedTime());

        // Results follow the order of the requested guids, with null where a guid is unknown.
        List<ImageTransformJsBean> several = service.getImageTransforms(Arrays.asList("own-guid", "unknown", guid));
        assertEquals("own-guid", several.get(0).getGuid());
        assertNull(several.get(1));
        assertEquals(guid, several.get(2).getGuid());
    }

    @Test
    void listsAllWithOrderingOffsetAndCount() throws WebException
    {
        String a = create("a", "crop");
        String b = create("b", "resize");
        String c = create("c", "crop");
        // With no ordering the keys come in creation order.
        assertEquals(Arrays.asList(a, b, c), service.getAllImageTransformKeys(null, null, null));
        // Descending type puts resize (b) before the two crop records, and user desc orders those
        // c then a, giving b, c, a; offset 1 and count 2 then leave c, a.
        assertEquals(Arrays.asList(c, a), service.getAllImageTransformKeys("transformType desc, user desc", 1L, 2));
        List<ImageTransformJsBean> all = service.getAllImageTransforms("user desc", null, null);
        assertEquals("c", all.get(0).getUser());
        assertEquals(3, all.size());
    }

    @Test
    void findsAndCountsByFilterWithParameters() throws WebException
    {
        String a = create("alice", "crop");
        create("alice", "resize");
        create("bob", "crop");
        List<String> values = Arrays.asList("alice", "crop");
        // Params "String u, String t" bind u to alice and t to crop by position, which only a
        // satisfies.
        List<ImageTransformJsBean> found = service.findImageTransforms("user == u && transformType == t", null, "String u, String t", values);
        assertEquals(1, found.size());
        assertEquals(a, found.get(0).getGuid());
        // Only u is declared, so the extra value is ignored; two records have user alice, and
        // unique keeps the first in creation order, a.
        assertEquals(Arrays.asList(a), service.findImageTransformKeys("user == u", null, "String u", values, null, true, null, null));
        // A quoted literal needs no params; both alice records count.
        assertEquals(2L, service.getCount("user == 'alice'", null, null, null));
    }

    @Test
    void updatesAndRefreshes() throws WebException
    {
        String guid = create("alice", "crop");
        Long created = service.getImageTransform(guid).getCreatedTime();
        assertTrue(service.updateImageTransform(guid, "carol", "rotate", null, null, null, null, null, null, null, false, 1, null, null, "done"));
        ImageTransformJsBean read = service.getImageTransform(guid);
        assertEquals("carol", read.getUser());
        // The update passes no createdTime, so the check relies on refresh copying the stored one.
        assertEquals(created, read.getCreatedTime());
        assertNotNull(read.getModifiedTime());

        read.setNote("again");
        assertTrue(service.updateImageTransform(read));
        assertEquals("again", service.getImageTransform(guid, "note"));
        read.setStatus("refreshed");
        assertEquals("refreshed", service.refreshImageTransform(read).getStatus());

        read.setGuid("unknown");
        // An unknown guid makes update return false and refresh return null, with nothing stored.
        assertFalse(service.updateImageTransform(read));
        assertNull(service.refreshImageTransform(read));
    }

    @Test
    void deletesOneOrMany() throws WebException
    {
        String a = create("alice", "crop");
        String b = create("bob", "crop");
        create("carol", "resize");
        create("dave", "resize");
        assertTrue(service.deleteImageTransform(a));
        // The record is already gone, so the second delete reports false.
        assertFalse(service.deleteImageTransform(a));
        assertTrue(service.deleteImageTransform(service.getImageTransform(b)));
        // The parameter t binds to resize, removing the carol and dave records.
        assertEquals(2L, service.deleteImageTransforms("transformType == t", "String t", Arrays.asList("resize")));
        assertEquals(0L, service.getCount(null, null, null, null));
    }

    @Test
    void mistakeComesBackAsWebException()
    {
        // A single = fails the term pattern; the test expects the store's BaseException as the
        // cause.
        WebException ex = assertThrows(WebException.class, () -> service.findImageTransforms("user = 'a'", null, null, null));
        assertInstanceOf(BaseException.class, ex.getCause());
    }
}
