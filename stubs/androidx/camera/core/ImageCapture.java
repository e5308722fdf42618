/*
 * Unlike CameraX's ImageCapture, which saves a JPEG from the camera, takePicture here fills the
 * file with a generated 48 by 48 bitmap. When the camera is not bound, it reports an
 * IllegalStateException rather than an ImageCaptureException.
 */
package androidx.camera.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera's still capture (a device): a single capture yields the first result. The
 * device's scene is a plate with one food on it that changes with every shot; takePicture writes it
 * as a small 24-bit BMP file.
 */
public final class ImageCapture extends UseCase {
    private static final int[] FOODS = {0x6BA34A, 0xB5442F, 0xC8A165, 0xE0D2A8};
    private static int shots;

    public interface OnImageSavedCallback {
        void onImageSaved(File file);

        void onError(Exception error);
    }

    public static Object e(List<?> results) {
        return results.get(0);
    }

    static synchronized int scene() {
        return FOODS[shots % FOODS.length];
    }

    public void takePicture(File file, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new IllegalStateException("Camera is not bound")));
            return;
        }
        int food, radius;
        synchronized (ImageCapture.class) {
            food = scene();
            radius = 10 + 4 * (shots++ % 3);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(frame(food, radius));
            executor.execute(() -> callback.onImageSaved(file));
        } catch (IOException error) {
            executor.execute(() -> callback.onError(error));
        }
    }

    private static byte[] frame(int food, int radius) {
        int n = 48, row = n * 3;
        byte[] bytes = new byte[54 + row * n];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).put((byte) 'B').put((byte) 'M').putInt(bytes.length)
                .putInt(0).putInt(54).putInt(40).putInt(n).putInt(n).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(row * n);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int dx = x - n / 2, dy = y - n / 2;
                int c = dx * dx + dy * dy < radius * radius ? food : 0xF0F0F0;
                int i = 54 + y * row + x * 3;
                bytes[i] = (byte) c;
                bytes[i + 1] = (byte) (c >> 8);
                bytes[i + 2] = (byte) (c >> 16);
            }
        }
        return bytes;
    }
}
