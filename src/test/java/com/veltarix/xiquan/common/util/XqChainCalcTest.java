/*
 * Tests the helpers that split items into packets, 20 per packet by default or a given size, and
 * mark each with a chain letter: F for the first, C for middle ones, L for the last, and S when
 * one packet holds everything.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class XqChainCalcTest {

	/** 45 items, 20 a packet: F[0..19] C[20..39] L[40..44]; one packet is 'S' */
	@Test
	public void pagesItemsIntoChainedPackets() {
		// 45 items at 20 per packet give 3 packets; setCurrentSend counts from 1, and start and
		// end items are inclusive indexes from 0.
		XqChainCalc calc = new XqChainCalc(45);
		assertEquals(3, calc.getSendCounts());
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= calc.getSendCounts(); i++) {
			calc.setCurrentSend(i);
			sb.append((char) calc.getChain()).append(calc.getStartItem()).append('-').append(calc.getEndItem()).append(' ');
		}
		assertEquals("F0-19 C20-39 L40-44 ", sb.toString());

		XqChainCalc one = new XqChainCalc(20);
		assertEquals('S', one.getChain());
		assertEquals(19, one.getEndItem());
		// Zero items still give one S packet, with end item -1 so its range holds nothing.
		XqChainCalc none = new XqChainCalc(0);
		assertEquals(1, none.getSendCounts());
		assertEquals('S', none.getChain());
		assertEquals(-1, none.getEndItem());
	}

	/** two lists paged as one: a packet may take the end of the first and the start of the second */
	@Test
	public void pagesTwoListsAsOne() {
		List<Integer> first = Arrays.asList(0, 1, 2, 3, 4);
		List<String> second = Arrays.asList("a", "b", "c", "d", "e", "f");
		// Eleven items at 4 per packet: packet 1 takes 0 to 3, packet 2 takes 4 plus a, b, c,
		// packet 3 takes d, e, f; a list a packet does not touch gives an empty list, not null.
		XqChainCalcWithResult<Integer, String> calc = new XqChainCalcWithResult<Integer, String>(first, second, 4);
		assertEquals(3, calc.getSendCounts());
		List<Object> got = new ArrayList<Object>();
		StringBuilder chains = new StringBuilder();
		for (int i = 1; i <= calc.getSendCounts(); i++) {
			calc.setCurrentSend(i);
			chains.append((char) calc.getChain());
			got.add(calc.getCurrentSendList1());
			got.add(calc.getCurrentSendList2());
		}
		assertEquals("FCL", chains.toString());
		assertEquals("[[0, 1, 2, 3], [], [4], [a, b, c], [], [d, e, f]]", got.toString());

		// With no size and a null second list, the whole first list fits one S packet and the
		// second result stays null.
		XqChainCalcWithResult<Integer, String> onlyFirst = new XqChainCalcWithResult<Integer, String>(first, null);
		assertEquals('S', onlyFirst.getChain());
		assertEquals(first, onlyFirst.getCurrentSendList1());
		assertEquals(null, onlyFirst.getCurrentSendList2());
	}
}
