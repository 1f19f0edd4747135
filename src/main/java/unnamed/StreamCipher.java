package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** Base class for stream ciphers that derive one 64-byte key stream block per counter value. */
public abstract class StreamCipher {

  // counter value of the first key stream block
  public final int counter;
  public int[] state;

  public abstract int[] rounds(int[] state, int rounds);

  public abstract int getNonceLength();

  public StreamCipher(byte[] key, int counter) {
    try {
      if (key.length != 32) {
        throw new InvalidKeyException("The key length in bytes must be 32.");
      }
      this.state = IntWords.toIntArray(key);
      this.counter = counter;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public ByteBuffer keyStreamBlock(byte[] nonce, int counter) {
    int[] state = IntWords.toIntArray(nonce);
    state = rounds(state, counter);
    int[] roundState = (int[]) state.clone();
    IntWords.shuffleState(roundState);

    for (int i = 0; i < state.length; i++) {
      state[i] += roundState[i];
    }

    ByteBuffer keyStreamBlock =
        ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    keyStreamBlock.asIntBuffer().put(state, 0, 16);
    return keyStreamBlock;
  }

  /**
   * Processes the remaining bytes of the input buffer with the given nonce and returns the
   * result as a new array.
   */
  public byte[] encrypt(byte[] nonce, ByteBuffer input) {
    ByteBuffer output = ByteBuffer.allocate(input.remaining());
    processBlocks(nonce, output, input);
    return output.array();
  }

  /**
   * Processes the input array with the given nonce and writes the result into the output buffer.
   */
  public void encryptInto(ByteBuffer output, byte[] nonce, byte[] input) {
      if (output.remaining() >= input.length) {
          processBlocks(nonce, output, ByteBuffer.wrap(input));
          return;
      }
      Preconditions3.fail("Given ByteBuffer output is too small");
  }

  // Helper function called by both byte[] and ByteBuffer versions of encrypt.
  public final void processBlocks(byte[] nonce, ByteBuffer output, ByteBuffer input) {
    try {
      if (nonce.length != this.getNonceLength()) {
        throw new GeneralSecurityException(
            "The nonce length (in bytes) must be " + this.getNonceLength());
      }
      // Number of input bytes, taken before any block is processed.
      int remaining = input.remaining();
      int numBlocks = remaining / 64;
      // As numBlocks is rounded down, one more block handles the bytes left over
      // when the input length is not a multiple of the block size.
      for (int i = 0; i < numBlocks + 1; i++) {
        ByteBuffer keyStreamBlock = this.keyStreamBlock(nonce, counter + i);
        if (i == numBlocks) {
          BufferXor.xor(output, input, keyStreamBlock, remaining % 64);
        } else {
          BufferXor.xor(output, input, keyStreamBlock, 64);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
