// Stand-in for the image engine's resource holder: hands out the held value and frees it.
package image.resource;

public interface Resource<T> {
	T get();

	void recycle();
}
