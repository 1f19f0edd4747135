package unnamed;

public interface ConfigSource {
    DataStream getStream();

    Object getValueFor(Batch t);

    Boolean getEnabled();

    Double getRatio();

    abstract class DefaultImpls {
        /**
         * Ignores both arguments and always returns Unit.INSTANCE.
         */
        public static Object defaultGetValue(ConfigSource associated, Batch ctx) {
            return Unit.INSTANCE;
        }
    }
}
