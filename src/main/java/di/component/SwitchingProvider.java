package di.component;

import android.content.Context;

import app.database.LocalDatabase;

import com.bradalin.aiscan.calories.R;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import data.remote.NetworkApi;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import storage.SettingsStore;

/**
 * The singleton component's bindings, one id each (the digit of the component's provider field):
 * 0 the settings store of 7, 1 HTTP client, 2 Retrofit, 3 database, 4 scan API, 5 weight DAO, 6 meal DAO,
 * 7 settings store.
 */
public final class SwitchingProvider implements Provider {
  public final SingletonComponentImpl component;

  public final int id;

  public SwitchingProvider(SingletonComponentImpl component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
    switch (id) {
      case 0:
        return component.provider7.get();
      case 7:
        return new SettingsStore(context);
      case 1:
        return new OkHttpClient.Builder().build();
      case 2:
        // The scan service's address is a setting (string scan_base_url).
        return new Retrofit.Builder()
            .baseUrl(context.getString(R.string.scan_base_url))
            .client((OkHttpClient) component.provider1.get())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
      case 3:
        return LocalDatabase.Companion.build(context);
      case 4:
        return ((Retrofit) component.provider2.get()).create(NetworkApi.class);
      case 5:
        return ((LocalDatabase) component.provider3.get()).getWeightDao();
      case 6:
        return ((LocalDatabase) component.provider3.get()).getMealDao();
      default:
        throw new AssertionError(id);
    }
  }
}
