package unnamed;

import java.util.Map;

/**
 * Subclasses supply only the module pattern; this class handles size checks, the margin hint and
 * scaling to pixels.
 */
public abstract class AbstractBarcodeWriter implements BarcodeWriter {
    /**
     * Writes alternating runs of the given value and its inverse into the boolean array.
     *
     * @param array The boolean array to modify.
     * @param startIndex The index of the first element to write.
     * @param runCounts The lengths of the successive runs.
     * @param fillValue The value of the first run; each following run takes the inverse value.
     * @return The total length of all runs.
     */
    public static int fillRuns(boolean[] array, int startIndex, int[] runCounts, boolean fillValue) {
        int totalElementsFilled = 0;
        boolean currentFillValue = fillValue;

        // There is no bounds check, so the array needs room for startIndex plus the sum of
        // runCounts. A zero-length run writes nothing but still flips the value.
        for (int runLength : runCounts) {
            int j = 0;
            while (j < runLength) {
                array[startIndex] = currentFillValue;
                j++;
                startIndex++;
            }
            totalElementsFilled += runLength;
            currentFillValue = !currentFillValue;
        }
        return totalElementsFilled;
    }

    /**
     * Converts a boolean matrix of code word pattern into a `BitMatrix` of desired dimensions.
     * The code word is horizontally centered and scaled to fill the given width.
     *
     * @param code The boolean code word pattern.
     * @param outputWidth The desired width of the resulting BitMatrix.
     * @param outputHeight The desired height of the resulting BitMatrix.
     * @param quietZoneWidth The total width of the quiet zone (left and right margins).
     * @return The resulting BitMatrix.
     */
    public static BitMatrix toBitMatrix(boolean[] code, int outputWidth, int outputHeight, int quietZoneWidth) {
        // Determine the minimum required output width
        int inputSize = code.length;
        // The quiet zone counts as unscaled modules. For example, 95 modules and a margin of 10
        // need at least 105 pixels.
        int minRequiredWidth = inputSize + quietZoneWidth;

        // Adjust output dimensions if necessary
        int adjustedWidth = Math.max(outputWidth, minRequiredWidth); // 调整后的宽度
        // A height of 0 is raised to 1 so the matrix is never empty.
        int adjustedHeight = Math.max(1, outputHeight); // 调整后的高度

        // Calculate the scaling factor
        int scalingFactor = adjustedWidth / minRequiredWidth; // 缩放因子

        // Calculate the left padding for centering
        int leftPadding = (adjustedWidth - inputSize * scalingFactor) / 2; // 左边距

        // Create the output BitMatrix with the adjusted dimensions
        BitMatrix output = new BitMatrix(adjustedWidth, adjustedHeight);
        // Only dark modules are drawn, so light modules stay unset in the new matrix.
        for (int i = 0, x = leftPadding; i < inputSize; i++, x += scalingFactor) {
            if (code[i]) {
                // Set the pixels for this bit, scaled and centered
                output.setRegion(x, 0, scalingFactor, adjustedHeight);
            }
        }
        return output;
    }

    /**
     * Encodes a barcode to a BitMatrix.
     *
     * @param contents The contents to encode.
     * @param format The barcode format to generate.
     * @param width The preferred width in pixels.
     * @param height The preferred height in pixels.
     * @param hints Additional parameters for encoding.
     * @return The encoded BitMatrix, or null if the input is rejected.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (!contents.isEmpty()) {
            if (width >= 0 && height >= 0) {
                int sidesMargin = this.getDefaultMargin();
                if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
                    // The hint value is parsed from its toString(), so a non-numeric value throws
                    // NumberFormatException.
                    sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                }

                boolean[] code = this.encodeContents(contents);
                return toBitMatrix(code, width, height, sidesMargin);
            } else {
                // Negative sizes return null after this check rather than a matrix.
                ArgumentChecks.checkNegativeSize("Negative size is not allowed. Input: ", width, height);
                return null;
            }
        } else {
            // Empty contents only log a warning and return null.
            Preconditions3.warn("Found empty contents");
            return null;
        }
    }

    public abstract boolean[] encodeContents(String contents);

    /**
     * The total quiet zone is 10 modules unless a subclass overrides this or the MARGIN hint is
     * given.
     */
    public int getDefaultMargin() {
        return 10;
    }

}
