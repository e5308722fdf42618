package androidx.camera.core;

import androidx.camera.view.PreviewView;

/** Stand-in for the camera preview (a device): while bound, its view shows the scene in front of the camera. */
public final class Preview extends UseCase {
    private final PreviewView view;

    public Preview(PreviewView view) {
        this.view = view;
    }

    @Override
    public void attach(boolean on) {
        super.attach(on);
        view.setBackgroundColor(on ? 0xFF000000 | ImageCapture.scene() : 0xFF000000);
    }
}
