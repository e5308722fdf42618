package androidx.camera.core.impl.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

/** Stand-in for the camera's live data that shows a source through a mapping (a device): c passes one source value on, mapped. */
public class MappingRedirectableLiveData<T> extends MediatorLiveData<T> {
    private final Function<Object, T> mapping;

    public MappingRedirectableLiveData(Function<Object, T> mapping) {
        this.mapping = mapping;
    }

    public static <T> void c(MappingRedirectableLiveData<T> liveData, Object value) {
        liveData.setValue(liveData.mapping.apply(value));
    }
}
