/*
 * Holds a fixed set of byte blocks that are filled one at a time. advance moves a cursor that
 * starts at -1, and current returns the block under it. extractBytes stacks the scaled rows of all
 * blocks into a 2D array, with block 0 in the bottom rows.
 */
package unnamed;

public final class ByteBlockBuffer
{
	public final ByteBlock[] blocks;
	public final int blockWidth;
	public final int blockCount;
	public int cursor;

	public ByteBlockBuffer(int blockCount, int blockheight)
	{
		int monochrome = 17;
		
		blocks = new ByteBlock[blockCount];
		for (int i = 0; i < blocks.length; i++)
		{
			blocks[i] = new ByteBlock((blockheight + 4) * monochrome + 1);
		}
		
		this.blockWidth = blockheight * monochrome;
		this.blockCount = blockCount;
		// Starting at -1 means advance must run before the first current call, since -1 is not a
		// valid array index.
		cursor = -1;
	}

	public ByteBlock current()
	{		
		return blocks[cursor];		
	}
	
	public byte[][] extractBytes(int blocksize, int blockheight)
	{
		byte[][] bytes = new byte[blockCount * blockheight][blockWidth * blocksize];
		
		// rows are filled bottom-up, each block repeated blockheight times
		for (int i = 0; i < blockCount * blockheight; i++)
		{
			// With blockheight 2 and 3 blocks, i runs 0..5, and rows 5,4 get block 0, rows 3,2
			// block 1 and rows 1,0 block 2.
			bytes[bytes.length - i - 1] = blocks[i / blockheight].scaledRow(blocksize);
		}
		
		return bytes;
	}
	
	public void advance()
	{
		this.cursor ++;
	}
}
