/*
 * Collects a file's contents as a fixed number of byte arrays placed by index, then writes them
 * out in order. The constructor's count sizes the array. setChunk and setChunks fill slots, and
 * any slot never set stays null. Name, length and checksum are only stored and returned, while
 * expectedSize is read only by the completeness check.
 */
package com.teldalia.kt.beens;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ChunkedFile {
	private byte[][] chunks;
	private String fileName;
	private long length;
	private int chunkCount;
	private int expectedSize;
	private String checksum;

	public ChunkedFile(int count) {
		this.chunkCount = count;
		chunks = new byte[count][];
	}

	public int getChunkCount() {
		return chunkCount;
	}

	/**
	 * Index must lie in 0 to count minus one or the array access throws; setting an index again
	 * replaces the earlier chunk.
	 */
	public void setChunk(int index, byte[] chunk) {
		chunks[index] = chunk;
	}

	public void setLength(long length) {
		this.length = length;
	}

	/**
	 * Writes chunks in index order, chunk 0 first.
	 * @return false when the file could not be opened or written
	 */
	public boolean saveTo(File dest) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(dest);
			// Array order puts chunk i directly after chunk i minus one, so the file is their
			// concatenation.
			for (byte[] chunk : chunks) {
				fos.write(chunk);
			}
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Close runs on success and on failure; a failed close is only printed and does not
			// change the result.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Copies list element i into slot i; a longer list throws, a shorter one leaves later slots as
	 * they were.
	 */
	public void setChunks(List<byte[]> chunks) {
		for (int i = 0; i < chunks.size(); i++) {
			setChunk(i, chunks.get(i));
		}
	}

	public byte[] getChunk(int i) {
		return chunks[i];
	}

	public String getFileName() {
		return fileName;
	}

	public void setExpectedSize(int expectedSize) {
		this.expectedSize = expectedSize;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public long getLength() {
		return length;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getMissingSummary() {
		if (isComplete()) {
			return listMissingIndexes(false);
		}
		return listMissingIndexes(true);
	}

	// 以"-"连接的分块序号列表，showAll为true时列出全部分块
	private String listMissingIndexes(boolean showAll) {
		StringBuffer buffer = new StringBuffer();
		boolean none = true;
		for (int i = 0; i < chunks.length; i++) {
			if (showAll || chunks[i] == null) {
				buffer.append(i + "-");
				none = false;
			}
		}

		// Drops the trailing dash, so indexes 1 and 3 give "1-3"; no match gives an empty string.
		return none ? "" : buffer.substring(0, buffer.length() - 1).toString();
	}

	private boolean isComplete() {
		int length = 0;
		for (int i = 0; i < chunks.length; i++) {
			if (chunks[i] == null) {
				return false;
			}
			length += chunks[i].length;
		}
		// Chunks of 4 and 6 bytes count as complete only when expectedSize is 10.
		return length != 0 && length == expectedSize;
	}
}
