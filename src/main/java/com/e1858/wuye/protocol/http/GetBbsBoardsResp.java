/*
 * Reply holding the board list; its constructor sets the same command code as GetBbsBoards.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetBbsBoardsResp extends PacketResp {
	private List<BbsBoard> bbsBoards;

	public GetBbsBoardsResp() {
		super();
		command = 80000011;
	}

	public List<BbsBoard> getBbsBoards() {
		return bbsBoards;
	}
}
