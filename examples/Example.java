/*
 * Walks one run of the two front-end services. It creates two image transforms, one from
 * positional values and one from a bean, and a web page holding two images. It keeps the returned
 * guid strings as handles for reading records back. It then finds transforms by a parameterised
 * filter, changes one status, and deletes the second transform before counting the rest.
 */
import com.gallaren.fe.bean.ImageStructJsBean;
import com.gallaren.fe.bean.ImageTransformJsBean;
import com.gallaren.fe.bean.ResizeTransformStructJsBean;
import com.gallaren.fe.bean.WebPageJsBean;
import com.gallaren.rw.service.ImageTransformWebService;
import com.gallaren.rw.service.WebPageWebService;

import java.util.List;

// Creates, reads, finds, updates and deletes records through the two web services.
public class Example
{
    public static void main(String[] args) throws Exception
    {
        ImageTransformWebService transforms = new ImageTransformWebService();
        WebPageWebService pages = new WebPageWebService();

        ResizeTransformStructJsBean resize = new ResizeTransformStructJsBean();
        resize.setTargetWidth(640);
        resize.setTargetHeight(480);
        resize.setStretchAllowed(false);
        // Values go in the order of the service interface: user, type, resize, crop, rotate, input
        // format and image, output format and image, deferred, transform status, referrer, note
        // and status. Crop, rotate, referrer and note stay null.
        String first = transforms.createImageTransform("alice", "resize", resize, null, null, "png", "in.png", "jpeg", "out.jpg", false, 0, null, null, "new");

        ImageTransformJsBean crop = new ImageTransformJsBean();
        crop.setUser("bob");
        crop.setTransformType("crop");
        String second = transforms.createImageTransform(crop);

        WebPageJsBean page = new WebPageJsBean();
        page.setUser("alice");
        page.setPageTitle("Gallery");
        ImageStructJsBean image1 = new ImageStructJsBean();
        image1.setUuid("image-1");
        ImageStructJsBean image2 = new ImageStructJsBean();
        image2.setUuid("image-2");
        page.setImageList(List.of(image1, image2));
        String pageGuid = pages.createWebPage(page);

        ImageTransformJsBean read = transforms.getImageTransform(first);
        System.out.println("read: " + read.getUser() + " " + read.getTransformType() + " to " + read.getResizeTransform().getTargetWidth() + "x" + read.getResizeTransform().getTargetHeight());
        System.out.println("page: " + pages.getWebPage(pageGuid).getPageTitle() + " with " + pages.getWebPage(pageGuid).getImageList().size() + " images");

        // The params string declares u as a String and the values list supplies "alice" for it;
        // results are ordered by createdTime descending.
        List<ImageTransformJsBean> found = transforms.findImageTransforms("user == u", "createdTime desc", "String u", List.of("alice"));
        System.out.println("found for alice: " + found.size());

        read.setStatus("done");
        System.out.println("updated: " + transforms.updateImageTransform(read) + ", status " + transforms.getImageTransform(first, "status"));

        System.out.println("deleted: " + transforms.deleteImageTransform(second) + ", left " + transforms.getCount(null, null, null, null));
    }
}
