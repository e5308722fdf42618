/*
 * Single-method contract that maps a resource and options to a resource, implemented by
 * ByteBufferTransform.
 */
package image.transform;

import image.options.TransformOptions;
import image.resource.Resource;

public interface ImageTransform {
	Resource transform(Resource resource, TransformOptions options);
}
