/*
 * Builds objects on each get, chosen by kind. Kind 0 builds a D1.b_2 from a U2.e_2 made with 5 and
 * a map that gives each of DEFAULT, HIGHEST and VERY_LOW its own D1.c_2. Every other kind returns
 * an o_2 that wraps a new single-thread executor.
 */
package transport.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import x1.o_2;

public final class ConfigProvider
  implements z1.b_2
{
  public final int kind;
  
  public ConfigProvider(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final Object get()
  {
    switch (kind)
    {
    default: 
      return new o_2(Executors.newSingleThreadExecutor());
    case 0: 
      U2.e_2 clock = new U2.e_2(5);
      HashMap configs = new HashMap();
      // Collections.EMPTY_SET is never null, so none of the null-flag checks below can throw. Only
      // VERY_LOW gets the DEVICE_IDLE flag.
      Set flags = Collections.EMPTY_SET;
      if (flags == null) {
        throw new NullPointerException("Null flags");
      }
      D1.c_2 defaultConfig = new D1.c_2(30000L, 86400000L, flags);
      configs.put(u1.c_2.DEFAULT, defaultConfig);
      if (flags == null) {
        throw new NullPointerException("Null flags");
      }
      D1.c_2 highestConfig = new D1.c_2(1000L, 86400000L, flags);
      configs.put(u1.c_2.HIGHEST, highestConfig);
      if (flags == null) {
        throw new NullPointerException("Null flags");
      }
      Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new D1.f_2[] {D1.f_2.DEVICE_IDLE })));
      if (idleFlags == null) {
        throw new NullPointerException("Null flags");
      }
      D1.c_2 veryLowConfig = new D1.c_2(86400000L, 86400000L, idleFlags);
      configs.put(u1.c_2.VERY_LOW, veryLowConfig);
      // Throws when u1.c_2 has more constants than the three put in the map; a fourth priority,
      // for example, gives 3 < 4.
      if (configs.keySet().size() < u1.c_2.values().length) {
        throw new IllegalStateException("Not all priorities have been configured");
      }
      new HashMap();
      return new D1.b_2(clock, configs);
    }
  }
}
