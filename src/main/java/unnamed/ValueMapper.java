/*
 * Maps an index to the entry of {1, 2, 3} whose value minus one equals it, so 0 gives 1, 1 gives 2
 * and 2 gives 3; any other input, such as 5 or -1, falls through to 1.
 */
package unnamed;

public abstract class ValueMapper {

    public static int findValueFor(int value) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < values.length; i++) {
            int item = values[i];
            int value1 = item - 1;
            int i2;
            if (item != 0) {
                i2 = value1;
                if (i2 == value) {
                    return item;
                }
            } else {
                throw null;
            }
        }

        return 1;
    }
}
