/*
 * Turns a JSON object with width, height and an optional is_fluid_height flag into an
 * ads_mobile_sdk.AdSizeSpec, or returns null when parsing fails.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class AdSizeParser {
	public static ads_mobile_sdk.AdSizeSpec parse(JsonObject json) {
		json.getClass();
		try {
			json.getClass();
			final int width = json.get("width").getAsInt();
			final int height = json.get("height").getAsInt();
			final JsonElement isFluidHeightElement = json.get("is_fluid_height");
			// An absent is_fluid_height key means false.
			final boolean isFluidWidth = isFluidHeightElement != null ? isFluidHeightElement.getAsBoolean() : false;

			return new ads_mobile_sdk.AdSizeSpec(width, height, isFluidWidth);
		} catch (final Exception exception) {
			// Records the failure with its message, or with the class name when the message is
			// null.
			ErrorRecorder.record(
					exception,
					"",
					exception
			).entries.add(exception.getMessage() != null ? exception.getMessage() : exception.getClass().getName());

			return null;
		}
	}
}
