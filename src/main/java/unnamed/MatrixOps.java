/*
 * Small float tensor kernels over MTensor's flat row-major data: matrix multiply, dense layer, 1-D
 * convolution, max pooling, embedding lookup, concatenation, flattening, transposes, and in-place
 * bias, ReLU and softmax. Shapes are read from the tensors and never checked against each other,
 * so callers must pass matching dimensions. Every method first asks CrashShieldHandler whether the
 * class is flagged and, if so, returns null or does nothing. Any Throwable inside goes to that
 * handler, after which a tensor-returning method yields null. An in-place method may leave its
 * data partly updated.
 */
package unnamed;

import com.facebook.appevents.ml.MTensor;
import com.facebook.appevents.ml.Utils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class MatrixOps {
    public static final MatrixOps INSTANCE = new MatrixOps();

    /**
     * Adds bias[col] to every element of a [batch, rows, cols] tensor, applying it across the
     * first two dimensions. The bias needs at least cols values. Example: shape [1,2,3] with bias
     * {1,2,3}; the element at row 1, col 2 (index 1*3+2 = 5) gains 3.
     */
    public static final void addBiasInPlace(MTensor tensor, MTensor bias) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return;
        }
        try {
            int batch = tensor.getShape(0);
            int rows = tensor.getShape(1);
            int cols = tensor.getShape(2);
            float[] data = tensor.getData();
            float[] biasData = bias.getData();
            for (int i = 0; i < batch; i++) {
                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        int index = (i * rows * cols) + (row * cols) + col;
                        data[index] = data[index] + biasData[col];
                    }
                }
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
        }
    }

    /**
     * Joins 2-D tensors along their columns; the row count comes from the first tensor. Row r of
     * the result is row r of each part, in array order. Example: parts [2,3] and [2,1] give [2,4],
     * and result row 1 starts at offset 4 with part 0's indices 3..5 followed by part 1's index 1.
     * An empty array throws inside the try, so the method returns null.
     */
    public static final MTensor concatLastDim(MTensor[] tensors) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int rows = tensors[0].getShape(0);
            int totalCols = 0;
            for (MTensor part : tensors) {
                totalCols += part.getShape(1);
            }
            MTensor result = new MTensor(new int[]{rows, totalCols});
            float[] resultData = result.getData();
            for (int row = 0; row < rows; row++) {
                // The offset moves across the output row as each part's slice is appended.
                int offset = row * totalCols;
                for (MTensor part : tensors) {
                    float[] partData = part.getData();
                    int cols = part.getShape(1);
                    System.arraycopy(partData, row * cols, resultData, offset, cols);
                    offset += cols;
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * 1-D convolution with stride 1 and no padding. The input is [batch, length, inChannels], the
     * kernel is [kernelSize, inChannels, outChannels], and the output is [batch, length -
     * kernelSize + 1, outChannels]. No bias is added. The kernel's middle dimension is not read,
     * but the indexing assumes it equals the input's channel count. Example: length 10 with kernel
     * size 3 gives 8 positions, and position 0 covers inputs 0..2.
     */
    public static final MTensor conv1d(MTensor input, MTensor kernel) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int batch = input.getShape(0);
            int inputLength = input.getShape(1);
            int inputChannels = input.getShape(2);
            int kernelSize = kernel.getShape(0);
            int outputLength = (inputLength - kernelSize) + 1;
            int outputChannels = kernel.getShape(2);
            MTensor output = new MTensor(new int[]{batch, outputLength, outputChannels});
            float[] inputData = input.getData();
            float[] outputData = output.getData();
            float[] kernelData = kernel.getData();
            for (int n = 0; n < batch; n++) {
                for (int outChannel = 0; outChannel < outputChannels; outChannel++) {
                    for (int pos = 0; pos < outputLength; pos++) {
                        float sum = 0.0f;
                        // The window for output position pos covers input positions pos through
                        // pos + kernelSize - 1, across all input channels.
                        for (int k = 0; k < kernelSize; k++) {
                            for (int inChannel = 0; inChannel < inputChannels; inChannel++) {
                                sum += inputData[(n * inputLength * inputChannels) + ((k + pos) * inputChannels) + inChannel] * kernelData[(k * inputChannels * outputChannels) + (inChannel * outputChannels) + outChannel];
                            }
                        }
                        outputData[(n * outputLength * outputChannels) + (pos * outputChannels) + outChannel] = sum;
                    }
                }
            }
            return output;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Dense layer: input [rows, inner] times weight [inner, cols] through matmul, then bias[col]
     * is added to every row. The output width is taken from the bias length, which must match the
     * weight's column count so the flat index lines up with matmul's [rows, cols] layout.
     */
    public static final MTensor linear(MTensor input, MTensor weight, MTensor bias) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int rows = input.getShape(0);
            int cols = bias.getShape(0);
            MTensor result = matmul(input, weight);
            float[] biasData = bias.getData();
            float[] resultData = result.getData();
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    int index = (row * cols) + col;
                    resultData[index] = resultData[index] + biasData[col];
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Turns each sentence into maxLen token ids with Utils.vectorize and copies the matching row
     * of the [vocab, embeddingSize] table into each position, giving [sentences, maxLen,
     * embeddingSize]. Example: with embeddingSize 64, sentence 1 at position 2 gets 64 floats
     * written from offset maxLen*64 + 128. An id outside the table makes arraycopy throw, so the
     * method returns null.
     */
    public static final MTensor embedLookup(String[] sentences, int maxLen, MTensor embedding) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int count = sentences.length;
            int embeddingSize = embedding.getShape(1);
            MTensor result = new MTensor(new int[]{count, maxLen, embeddingSize});
            float[] resultData = result.getData();
            float[] embeddingData = embedding.getData();
            for (int i = 0; i < count; i++) {
                int[] tokenIds = Utils.INSTANCE.vectorize(sentences[i], maxLen);
                for (int pos = 0; pos < maxLen; pos++) {
                    System.arraycopy(embeddingData, tokenIds[pos] * embeddingSize, resultData, (maxLen * embeddingSize * i) + (embeddingSize * pos), embeddingSize);
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Reshapes in place, merging every dimension from startDim onward into one and keeping the
     * earlier ones. Example: shape [2,3,4] becomes [2,12] with startDim 1 and [24] with startDim
     * 0. A startDim at or beyond the rank leaves the tensor unchanged.
     */
    public static final void flattenFrom(MTensor tensor, int startDim) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return;
        }
        try {
            if (startDim >= tensor.getShapeSize()) {
                return;
            }
            int rank = tensor.getShapeSize();
            int flattened = 1;
            for (int dim = startDim; dim < rank; dim++) {
                flattened *= tensor.getShape(dim);
            }
            int[] newShape = new int[startDim + 1];
            for (int dim = 0; dim < startDim; dim++) {
                newShape[dim] = tensor.getShape(dim);
            }
            newShape[startDim] = flattened;
            tensor.reshape(newShape);
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
        }
    }

    /**
     * Sliding maximum with stride 1 and no padding along the length of a [batch, length, channels]
     * tensor, giving length - kernelSize + 1 positions per channel. Example: kernel 2 over one
     * channel holding 1,4,2,3,0 gives 4,4,3,3.
     */
    public static final MTensor maxPool1d(MTensor input, int kernelSize) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int batch = input.getShape(0);
            int inputLength = input.getShape(1);
            int channels = input.getShape(2);
            int outputLength = (inputLength - kernelSize) + 1;
            MTensor output = new MTensor(new int[]{batch, outputLength, channels});
            float[] inputData = input.getData();
            float[] outputData = output.getData();
            for (int n = 0; n < batch; n++) {
                for (int channel = 0; channel < channels; channel++) {
                    for (int pos = 0; pos < outputLength; pos++) {
                        int outIndex = ((n * outputLength) * channels) + (pos * channels) + channel;
                        // inIndex points at the window's first element for this channel, and each
                        // step of k*channels moves one position along the length.
                        int inIndex = ((n * inputLength) * channels) + (pos * channels) + channel;
                        // Starting from negative infinity makes the result the window's largest
                        // value.
                        outputData[outIndex] = Float.NEGATIVE_INFINITY;
                        for (int k = 0; k < kernelSize; k++) {
                            outputData[outIndex] = Math.max(outputData[outIndex], inputData[inIndex + (k * channels)]);
                        }
                    }
                }
            }
            return output;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Triple-loop product of a [rows, inner] and b [inner, cols] into a new [rows, cols] tensor.
     * The inner size comes from b, and a's column count is never read, so the two must agree.
     * Example: a [2,3] times b [3,4] gives [2,4], and cell (1,2) is the sum of a[1][k]*b[k][2] for
     * k from 0 to 2.
     */
    public static final MTensor matmul(MTensor a, MTensor b) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int rows = a.getShape(0);
            int inner = b.getShape(0);
            int cols = b.getShape(1);
            MTensor result = new MTensor(new int[]{rows, cols});
            float[] aData = a.getData();
            float[] bData = b.getData();
            float[] resultData = result.getData();
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    int index = (row * cols) + col;
                    resultData[index] = 0.0f;
                    for (int k = 0; k < inner; k++) {
                        resultData[index] = resultData[index] + (aData[(row * inner) + k] * bData[(k * cols) + col]);
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Sets every negative value in the data array to zero, whatever the shape. A NaN stays NaN
     * because the comparison is false for it.
     */
    public static final void reluInPlace(MTensor tensor) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return;
        }
        try {
            float[] data = tensor.getData();
            int length = data.length;
            for (int i = 0; i < length; i++) {
                if (data[i] < 0.0f) {
                    data[i] = 0.0f;
                }
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
        }
    }

    /**
     * Row-wise softmax over a [rows, cols] tensor, in place. Subtracting the row maximum before
     * exp keeps every exponential at most 1, so large inputs do not overflow to infinity, and the
     * result is unchanged. Example: the row {1, 2} has max 2, exps {0.368, 1} with sum 1.368, and
     * output about {0.269, 0.731}.
     */
    public static final void softmaxInPlace(MTensor tensor) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return;
        }
        try {
            int rows = tensor.getShape(0);
            int cols = tensor.getShape(1);
            float[] data = tensor.getData();
            for (int row = 0; row < rows; row++) {
                int start = row * cols;
                int end = cols + start;
                float max = Float.NEGATIVE_INFINITY;
                for (int i = start; i < end; i++) {
                    float value = data[i];
                    if (value > max) {
                        max = value;
                    }
                }
                float sum = 0.0f;
                for (int i = start; i < end; i++) {
                    float exp = (float) Math.exp(data[i] - max);
                    data[i] = exp;
                    sum += exp;
                }
                for (int i = start; i < end; i++) {
                    data[i] = data[i] / sum;
                }
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
        }
    }

    /**
     * Returns a new [cols, rows] tensor in which element (row, col) moves to (col, row). Example:
     * for a [2,3] input, element (0,2) at flat index 2 lands at index 2*2+0 = 4 of the [3,2]
     * result.
     */
    public static final MTensor transpose2d(MTensor tensor) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int rows = tensor.getShape(0);
            int cols = tensor.getShape(1);
            MTensor result = new MTensor(new int[]{cols, rows});
            float[] data = tensor.getData();
            float[] resultData = result.getData();
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    resultData[(col * rows) + row] = data[(row * cols) + col];
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }

    /**
     * Reverses all three axes, so [d0, d1, d2] becomes [d2, d1, d0] and element (i, j, k) moves to
     * (k, j, i). Example: for a [2,3,4] input, element (0,1,3) at flat index 7 lands at 3*6 + 1*2
     * + 0 = 20.
     */
    public static final MTensor transpose3d(MTensor tensor) {
        if (CrashShieldHandler.isObjectCrashing(MatrixOps.class)) {
            return null;
        }
        try {
            int dim0 = tensor.getShape(0);
            int dim1 = tensor.getShape(1);
            int dim2 = tensor.getShape(2);
            MTensor result = new MTensor(new int[]{dim2, dim1, dim0});
            float[] data = tensor.getData();
            float[] resultData = result.getData();
            for (int i = 0; i < dim0; i++) {
                for (int j = 0; j < dim1; j++) {
                    for (int k = 0; k < dim2; k++) {
                        resultData[(k * dim0 * dim1) + (j * dim0) + i] = data[(i * dim1 * dim2) + (j * dim2) + k];
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, MatrixOps.class);
            return null;
        }
    }
}
