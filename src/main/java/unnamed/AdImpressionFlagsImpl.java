/*
 * Registers three boolean flags, each defaulting to true, under one content-URI flag source that
 * applies defaults and overrides. Only the value-to-double flag is kept in a field, and isEnabled
 * reads it through get().
 */
package unnamed;

public final class AdImpressionFlagsImpl implements AdImpressionFlags {
    public static final BooleanFlag adImpressionConvertValueToDouble;

    static {
        FlagBuilder flagSource = new FlagBuilder(PackageFlags.contentUri("com.google.android.gms.measurement")).withDefaults().withOverrides();
        adImpressionConvertValueToDouble  = flagSource.createFlag("measurement.service.ad_impression.convert_value_to_double" ,true);
        flagSource.createFlag("measurement.service.separate_public_internal_event_blacklisting" ,true);
        flagSource.createFlag("measurement.service.ad_impression" ,true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) adImpressionConvertValueToDouble.get();
    }
}
