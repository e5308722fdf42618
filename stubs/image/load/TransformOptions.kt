// Second name for the options handed to an image transform.
package image.load

typealias TransformOptions = image.options.TransformOptions
