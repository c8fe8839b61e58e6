/*
 * Round-trips each transform, image and referrer struct from its JS bean through the matching web
 * service's static converters (JS bean to bean, then back) and checks that the set values survive.
 * It also checks that every converter, in both directions, turns null into null. The converters
 * are called statically, so no service instance is created.
 */
package com.gallaren.rw.service;

import com.gallaren.fe.bean.CropTransformStructJsBean;
import com.gallaren.fe.bean.ImageStructJsBean;
import com.gallaren.fe.bean.ReferrerInfoStructJsBean;
import com.gallaren.fe.bean.ResizeTransformStructJsBean;
import com.gallaren.fe.bean.RotateTransformStructJsBean;
import com.gallaren.fe.bean.TransformSpecStructJsBean;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class StructConvertersTest
{
    @Test
    void structsGoBothWaysWithTheirValues()
    {
        ResizeTransformStructJsBean resize = new ResizeTransformStructJsBean();
        resize.setUuid("r");
        resize.setTargetWidth(1);
        resize.setTargetHeight(2);
        resize.setStretchAllowed(true);
        resize.setCropOffsetX(3);
        resize.setCropOffsetY(4);
        // The result of the round trip is assigned back to resize, so the assertion below reads
        // the object the converters returned rather than the one the setters filled.
        resize = ResizeTransformStructWebService.convertResizeTransformStructToJsBean(ResizeTransformStructWebService.convertResizeTransformStructJsBeanToBean(resize));
        // Joining the fields with spaces compares all six in one assertion, and a failure shows
        // every value at once; "r 1 2 true 3 4" stands for uuid r, width 1, height 2, stretch
        // allowed, and offsets 3 and 4, in the order of the getters.
        assertEquals("r 1 2 true 3 4", resize.getUuid() + " " + resize.getTargetWidth() + " " + resize.getTargetHeight() + " " + resize.isStretchAllowed() + " " + resize.getCropOffsetX() + " " + resize.getCropOffsetY());

        CropTransformStructJsBean crop = new CropTransformStructJsBean();
        crop.setUuid("c");
        crop.setLeftX(1);
        crop.setTopY(2);
        crop.setRightX(3);
        crop.setBottomY(4);
        // Each corner coordinate gets a distinct value, 1 to 4, so a converter that swapped two of
        // them would fail the comparison.
        crop = CropTransformStructWebService.convertCropTransformStructToJsBean(CropTransformStructWebService.convertCropTransformStructJsBeanToBean(crop));
        assertEquals("c 1 2 3 4", crop.getUuid() + " " + crop.getLeftX() + " " + crop.getTopY() + " " + crop.getRightX() + " " + crop.getBottomY());

        RotateTransformStructJsBean rotate = new RotateTransformStructJsBean();
        rotate.setUuid("o");
        rotate.setRotationAngle(90);
        rotate = RotateTransformStructWebService.convertRotateTransformStructToJsBean(RotateTransformStructWebService.convertRotateTransformStructJsBeanToBean(rotate));
        assertEquals("o 90", rotate.getUuid() + " " + rotate.getRotationAngle());

        // For the spec, image and referrer structs only the uuid is set and checked, so their
        // other fields are not covered by these round trips.
        TransformSpecStructJsBean spec = new TransformSpecStructJsBean();
        spec.setUuid("s");
        assertEquals("s", TransformSpecStructWebService.convertTransformSpecStructToJsBean(TransformSpecStructWebService.convertTransformSpecStructJsBeanToBean(spec)).getUuid());
        ImageStructJsBean image = new ImageStructJsBean();
        image.setUuid("i");
        assertEquals("i", ImageStructWebService.convertImageStructToJsBean(ImageStructWebService.convertImageStructJsBeanToBean(image)).getUuid());
        ReferrerInfoStructJsBean referrer = new ReferrerInfoStructJsBean();
        referrer.setUuid("f");
        assertEquals("f", ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrer)).getUuid());
    }

    @Test
    void nullGivesNull()
    {
        // Every converter is checked on its own in both directions; a single converter that
        // dereferences its argument without a null check would make this test fail.
        assertNull(ResizeTransformStructWebService.convertResizeTransformStructToJsBean(null));
        assertNull(ResizeTransformStructWebService.convertResizeTransformStructJsBeanToBean(null));
        assertNull(CropTransformStructWebService.convertCropTransformStructToJsBean(null));
        assertNull(CropTransformStructWebService.convertCropTransformStructJsBeanToBean(null));
        assertNull(RotateTransformStructWebService.convertRotateTransformStructToJsBean(null));
        assertNull(RotateTransformStructWebService.convertRotateTransformStructJsBeanToBean(null));
        assertNull(TransformSpecStructWebService.convertTransformSpecStructToJsBean(null));
        assertNull(TransformSpecStructWebService.convertTransformSpecStructJsBeanToBean(null));
        assertNull(ImageStructWebService.convertImageStructToJsBean(null));
        assertNull(ImageStructWebService.convertImageStructJsBeanToBean(null));
        assertNull(ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(null));
        assertNull(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(null));
    }
}
