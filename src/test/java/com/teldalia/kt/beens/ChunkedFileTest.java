/*
 * Checks that ChunkedFile's missing summary lists every chunk index while the sizes miss the
 * expected total, and is empty once they match.
 */
package com.teldalia.kt.beens;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChunkedFileTest {

	@Test
	public void chunksThatDoNotAddUpToTheAnnouncedSizeAreAllAskedForAgain() {
		ChunkedFile voice = new ChunkedFile(3);
		voice.setExpectedSize(25);
		voice.setChunk(0, new byte[10]);
		voice.setChunk(1, new byte[10]);
		// 10 + 10 + 4 is 24, one short of 25.
		voice.setChunk(2, new byte[4]);
		assertEquals("0-1-2", voice.getMissingSummary());
		voice.setChunk(2, new byte[5]);
		assertEquals("", voice.getMissingSummary());
	}
}
