/*
 * Null-handling and toString helpers. firstNonNull picks the first non-null argument.
 * ToStringHelper collects values in a linked list behind a sentinel head and renders them as
 * ClassName{a, b} in insertion order, optionally skipping null or empty values.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class ObjectsHelper {
	public static Object firstNonNull(Object obj, Object obj2) {
		if (obj != null) {
			return obj;
		}

		if (obj2 != null) {
			return obj2;
		}

		// When both are null, the failure is reported through Failures.nullPointer; the null
		// return is reached only if that call returns.
		Failures.nullPointer("Both parameters are null");

		return null;
	}

	/**
	 * Simple utility for getting toString for all the objects with correct ordering so first added appears first and
	 * nulls are included.
	 */
	public static ToStringHelper toStringHelper(final Object customName) {
		// Uses the simple class name of the given object, so an ArrayList argument yields
		// ArrayList{...}.
		return new ToStringHelper(customName.getClass().getSimpleName());
	}

	public static final class ToStringHelper {

		public final String className;
		public final ToStringHelper.ValueHolder head = new ToStringHelper.ValueHolder();
		public ToStringHelper.ValueHolder tail = head;
		public boolean omitNullValues = false;
		public boolean omitEmptyValues = false;

		public ToStringHelper(String className) {
			this.className = (String) AssertionHelper.checkNotNull(className);
		}

		/**
		 * Requires non-null input; anything that is not text, a collection, a map, an
		 * OptionalValue or an array counts as non-empty.
		 */
		public static boolean isEmpty(Object o) {
			if (o instanceof CharSequence) {
				return ((CharSequence) o).length() == 0;
			} else if (o instanceof Collection) {
				return ((Collection<?>) o).isEmpty();
			} else if (o instanceof Map) {
				return ((Map<?, ?>) o).isEmpty();
			} else if (o instanceof OptionalValue) {
				return !((OptionalValue) o).isPresent();
			} else if (o.getClass().isArray()) {
				return Array.getLength(o) == 0;
			} else {
				return false;
			}
		}

		public final ToStringHelper.ValueHolder addHolder() {
			ToStringHelper.ValueHolder valueHolder = new ToStringHelper.ValueHolder();
			// Links the new holder after the current tail and makes it the new tail, which keeps
			// insertion order.
			tail = tail.next = valueHolder;
			return valueHolder;
		}

		public final ToStringHelper addValue(Object value) {
			addHolder().value = value;
			return this;
		}

		@Override
		public String toString() {
			// create copy to avoid race conditions
			boolean omitNullValuesSnapshot = omitNullValues;
			boolean omitEmptyValuesSnapshot = omitEmptyValues;

			StringBuilder builder = new StringBuilder(32);
			builder.append(className).append('{');

			String separator = "";
			for (ToStringHelper.ValueHolder valueHolder = head.next; valueHolder != null; valueHolder = valueHolder.next) {
				Object value = valueHolder.value;

				// Nulls print unless omitNullValues is set; non-nulls print unless omitEmptyValues
				// is set and the value is empty.
				if (value == null ?
						!omitNullValuesSnapshot :
						!omitEmptyValuesSnapshot || !isEmpty(value)) {
					builder.append(separator);
					separator = ", ";

					if (valueHolder.name != null) {
						builder.append(valueHolder.name).append('=');
					}
					// Handle a passed in array
					if (value != null && value.getClass().isArray()) {
						// Wrapping the array lets deepToString handle primitive and nested arrays;
						// the outer brackets are then cut, so int[]{1, 2} becomes [[1, 2]] and
						// prints as [1, 2].
						Object[] objects = new Object[]{value};
						String arrayString = Arrays.deepToString(objects);
						builder.append(arrayString, 1, arrayString.length() - 1);
					} else {
						builder.append(value);
					}
				}
			}
			return builder.append('}').toString();
		}

		public ToStringHelper add(Object value) {
			return addValue(value);
		}

		public static class ValueHolder {
			public String name;
			public Object value;
			public ToStringHelper.ValueHolder next;

			public ValueHolder() {
				// Do nothing
			}
		}
	}
}
