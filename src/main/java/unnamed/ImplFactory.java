/*
 * Chooses ExtendedImpl when the config's settings are enabled, otherwise BaseImpl; both arguments
 * must be non-null.
 */
package unnamed;

public abstract class ImplFactory {

	public static final BaseImpl create(ImplSource source, mi2 config) {
		source.getClass();
		config.getClass();

		if (config.getSettings().isEnabled()) {
			return new ExtendedImpl(source, config);
		}

		return new BaseImpl(source);
	}
}
