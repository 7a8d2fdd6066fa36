// Stand-in for the wrapper module of androidx.hilt:hilt-work, which the registry does not serve and
// which the app's DI component declares: the app has no workers, so it binds nothing.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
}
