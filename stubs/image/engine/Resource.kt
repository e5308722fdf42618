// Second name for the image engine's resource holder. ImageTransform.transform takes the raw
// Java type, which a Kotlin override can only match as Resource<*>; T only names what is held.
package image.engine

typealias Resource<T> = image.resource.Resource<*>
