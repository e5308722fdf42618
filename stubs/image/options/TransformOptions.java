// Stand-in for the options handed to an image transform (none are read here).
package image.options;

public final class TransformOptions {
}
