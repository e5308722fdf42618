/*
 * Runnable that switches on kind to run one of several jobs on the owner and two arguments stored
 * at construction. Kind 0 is the only kind with a callback. It looks up the event's transport
 * backend by name, lets the backend transform the event, and passes a CriticalSectionTask to the
 * work scheduler. It then reports success or the failure to the callback. Kinds 1 to 6 forward
 * their values to static camera and audio methods, kind 7 starts emoji font loading, and higher
 * kinds hand a result or a Throwable to a z4.g callback.
 */
package transport.scheduling;

import A2.j_2;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.r_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import ui.recycler.p;

import l0.x_2;

import x1.h;
import x1.i_2;

import z4.O_2;

public final class ScheduledTask
  implements Runnable
{
  public final Object owner;
  public final Object firstArg;
  public final Object secondArg;
  public final int kind;
  public final j_2 callback;
  
  /**
   * This constructor always builds kind 0; the callback is told how the scheduling ended.
   */
  public ScheduledTask(EventScheduler owner, i_2 firstArg, j_2 callback, h secondArg) {
    this.kind = 0;
    this.callback = callback;
    this.owner = owner;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }
  
  /**
   * Leaves callback null, so this constructor must not be used for kind 0, where run calls
   * callback.a.
   */
  public ScheduledTask(Object owner, Object firstArg, Object secondArg, int kind) {
    this.kind = kind;
    this.callback = null;
    this.owner = owner;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }
  
  @Override
  public final void run() {
    
    switch(kind) {
        case 0:
        {
            var owner_=(EventScheduler)owner;
            var firstArg_=(i_2)firstArg;
            // Field a of the i_2 is used both for the registry lookup and for the error message.
            var backendName = firstArg_.a;
            var secondArg_ = (h)secondArg;
            // Throws NullPointerException out of run if owner is null, because this call sits
            // outside the try.
            owner_.getClass();
            Logger logger = EventScheduler.LOGGER;
            try {
                y1.g transportBackend = owner_.transportRegistry.a(backendName);
                // An unregistered backend logs a warning and fails the callback; the event goes
                // no further.
                if (transportBackend == null) {
                    String errorMsg = "Transport backend '" + backendName + "' is not registered";
                    logger.warning(errorMsg);
                    callback.a(new IllegalArgumentException(errorMsg));
                } else {
                    // The event the backend returns is the one that gets scheduled, in place of
                    // the original.
                    h decoratedEvent = ((v1.b_2) transportBackend).a(secondArg_);
                    F1.c_2 guard = owner_.workScheduler;
                    CriticalSectionTask work = new CriticalSectionTask(owner_, firstArg_, decoratedEvent, 0);
                    ((E1.i_2) guard).Q(work);
                    // Success is reported only after Q has accepted the work. If Q throws, the
                    // catch reports that exception instead.
                    callback.a(null);
                }
            } catch (Exception ex) {
                // Lookup or scheduling failures are logged and handed to the callback, never
                // thrown out of run.
                logger.warning("Error scheduling event " + ex.getMessage());
                callback.a(ex);
            }
            break;
        }
        case 1:{
        	// Kinds 1 to 6 only cast and forward, so a value of the wrong type for the kind throws
        	// ClassCastException from run.
        	DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) owner, (Runnable) firstArg, (Runnable) secondArg);
        	break;
        }
        case 2:{
        	InternalImageProcessor.b((InternalImageProcessor) owner, (ImageProcessor.Request) firstArg, (H.i_2) secondArg);
        	break;
        }
        case 3:{
        	SurfaceProcessorNode.a((SurfaceProcessorNode) owner, (SurfaceEdge) firstArg, (Map.Entry) secondArg);
        	break;
        }
        case 4:{
        	DualSurfaceProcessor.a((DualSurfaceProcessor) owner, (Runnable) firstArg, (Runnable) secondArg);
        	break;
        }
        case 5:{
        	AudioSource.b((AudioSource) owner, (Executor) firstArg, (AudioSource.AudioSourceCallback) secondArg);
        	break;
        }
        case 6:{
        	BufferedAudioStream.e((BufferedAudioStream) owner, (AudioStream.AudioStreamCallback) firstArg, (Executor) secondArg);
        	break;
        }
        case 7:{
            var outerInstance = (a1.d_2)owner;
            x_2 metadataList= (x_2)firstArg;
            var executor= (ThreadPoolExecutor)secondArg;
            try {
                // A null config is turned into a RuntimeException so that the catch below reports
                // it like any other failure.
                var loaderOrNull = util.UiHelpers.defaultEmojiConfig(outerInstance.b);
                if (loaderOrNull == null) {
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                }
                var loader = (r_2) (androidx.emoji2.text.j_2) loaderOrNull.b;
                // Sets the loader's executor under its lock object d before b registers the
                // listener.
                synchronized(loader.d) {
                    loader.f = executor;
                }
                var listener = new l_2(metadataList, executor);
                ((androidx.emoji2.text.j_2) loaderOrNull.b).b(listener);
            } catch (Throwable error) {
                // Any failure, including a missing font provider, is passed to F on the metadata
                // list, and the executor is then shut down.
                metadataList.F(error);
                executor.shutdown();
            }
        	break;
        }
        case 8:{
            var callback = ((z4.g)firstArg);
            var response = (O_2)secondArg;
            var originalClient = ((z4.l_2)((p)owner).b);
            // A canceled client gets an IOException with message Canceled through e, and the
            // response is not delivered.
            if (originalClient.b.isCanceled()) {
                callback.e(originalClient, new IOException("Canceled"));
            } else {
                callback.a(originalClient, response);
            }
            break;
        }
        // Every kind above 8 passes the stored Throwable to the callback's e together with the
        // client.
        default:{
            var callback = ((z4.g)firstArg);
            var error = (Throwable)secondArg;
            var originalClient = ((z4.l_2)((p)owner).b);
            callback.e(originalClient, error);
            break;
        }
    }
  }
}
