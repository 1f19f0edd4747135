/*
 * Provider that reads the app id from the Context supplied by contextProvider, going through
 * AppIdReader and then NullChecks.checkNotNull.
 */
package unnamed;

import android.content.Context;

public final class AppIdFactory implements Provider2 {
	public final Provider2 contextProvider;

	public AppIdFactory(Provider2 provider2) {
		this.contextProvider = provider2;
	}

	public static AppIdFactory create(Provider2 provider2) {
		return new AppIdFactory(provider2);
	}

	public static String getAppId(Context context) {
		return (String) NullChecks.checkNotNull(AppIdReader.readAppId(context));
	}

	@Override
	public String get() {
		return getAppId((Context) contextProvider.get());
	}
}
