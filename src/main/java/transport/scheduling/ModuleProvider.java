/*
 * Builds one of two objects on each get, chosen by kind. Kind 0 makes a D1.d_2 from a Context, an
 * E1.d_2 and the D1.b_2 from the inner ConfigProvider. Any other kind treats the three stored
 * providers as EventSchedulerFactory, n_2 and q, and builds an x1.p from their results plus a new
 * U2.e_2(5) and g2.e_2.
 */
package transport.scheduling;

import D1.m_2;
import D1.n_2;
import D1.p;
import D1.q;

import android.content.Context;

import javax.inject.Provider;

public final class ModuleProvider
  implements z1.b_2
{
  public final int kind;
  public final Provider contextProvider;
  public final Provider dependencyProvider;
  public final z1.b_2 innerFactory;
  
  public ModuleProvider(Provider contextProvider, Provider dependencyProvider, z1.b_2 innerFactory, int kind)
  {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.innerFactory = innerFactory;
  }
  
  @Override
  public final Object get()
  {
  	switch(kind) {
    	case 0:
    	{
    		// innerFactory must be a ConfigProvider of kind 0 here, because its other kinds return
    		// o_2 and would fail the cast.
    		return new D1.d_2((Context)contextProvider.get(), (E1.d_2)dependencyProvider.get(), (D1.b_2)((ConfigProvider)innerFactory).get());
    	}
    	default:
    	{
    		U2.e_2 clock = new U2.e_2(5);
    		g2.e_2 uptimeClock = new g2.e_2();
    		TaskScheduler scheduler = (TaskScheduler)((EventSchedulerFactory)contextProvider).get();
    		m_2 uploader = (m_2)((n_2)dependencyProvider).get();
    		p initializer = (p)((q)innerFactory).get();
    		return new x1.p(clock, uptimeClock, scheduler, uploader, initializer);
    	}
    }
  }
}
