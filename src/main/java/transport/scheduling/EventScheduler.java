/*
 * Holds the collaborators that kind 0 of ScheduledTask uses. Its registry looks up a backend by
 * name and its work scheduler receives the follow-up task. The logger is named after x1.p.
 */
package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import x1.p;

public final class EventScheduler
  implements TaskScheduler
{
  public static final Logger LOGGER = Logger.getLogger(p.class.getName());
  public final Executor executor;
  public final y1.f_2 transportRegistry;
  public final D1.d_2 eventStore;
  public final E1.d_2 synchronizer;
  public final F1.c_2 workScheduler;
  
  public EventScheduler(Executor executor, y1.f_2 transportRegistry, D1.d_2 eventStore, E1.d_2 synchronizer, F1.c_2 workScheduler)
  {
    this.executor = executor;
    this.transportRegistry = transportRegistry;
    this.eventStore = eventStore;
    this.synchronizer = synchronizer;
    this.workScheduler = workScheduler;
  }
}
