/*
 * Empty entry-point interface installed in the SingletonComponent and linked to the application
 * class; SingletonComponentBase implements it.
 */
package di.component;

import com.bradalin.aiscan.calories.Application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = Application.class)
@GeneratedEntryPoint
public interface SingletonEntryPoint {
}
